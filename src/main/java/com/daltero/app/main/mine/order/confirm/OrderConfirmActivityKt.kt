@file:JvmName("OrderConfirmActivityKt")

package com.daltero.app.main.mine.order.confirm

import android.content.Context
import android.content.Intent
import com.daltero.app.main.home.scancode.entity.ParseOrderQrCodeEntity

/**
 * Opens order confirmation for a scanned order; OrderConfirmActivity reads "confirm_order_info".
 */
fun Context.startConfirmOrder(info: ParseOrderQrCodeEntity) {
    startActivity(Intent(this, OrderConfirmActivity::class.java).putExtra("confirm_order_info", info))
}

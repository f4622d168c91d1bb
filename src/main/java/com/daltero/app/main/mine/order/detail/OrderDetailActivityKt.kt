@file:JvmName("OrderDetailActivityKt")

package com.daltero.app.main.mine.order.detail

import android.content.Context
import android.content.Intent

fun startOrderDetail(context: Context, orderNo: String) {
    // OrderDetailActivity reads the number back from the "orderNo" extra.
    val intent = Intent(context, OrderDetailActivity::class.java)
    intent.putExtra("orderNo", orderNo)
    context.startActivity(intent)
}

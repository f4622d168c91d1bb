/*
 * Opens the payment options screen after checking that both the order number and the amount are
 * present. Both are passed as extras under keys shared with the result screen.
 */
@file:JvmName("PaymentOptionsActivityKt")

package com.daltero.app.pay

import android.content.Context
import android.content.Intent
import com.beltebex.common.utils.showToast

/**
 *@Describe: 支付方式
 */

const val PAYMENT_AMOUNT="payment_amount" // 支付金额
const val ORDER_NO="order_no"

fun startPaymentOptions(context: Context, orderNo:String?,amount:String?){
    // Null or empty values show a toast and open nothing.
    if (orderNo.isNullOrEmpty()||amount.isNullOrEmpty()){
        "数据异常".showToast()
        return
    }
    val intent = Intent(context, PaymentOptionsActivity::class.java)
    intent.putExtra(PAYMENT_AMOUNT, amount)
    intent.putExtra(ORDER_NO,orderNo)
    context.startActivity(intent)
}

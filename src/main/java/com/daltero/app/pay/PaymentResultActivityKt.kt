/*
 * Opens the payment result screen with the order number, amount and outcome as extras.
 * PAYMENT_AMOUNT and ORDER_NO are the keys declared beside startPaymentOptions.
 */
@file:JvmName("PaymentResultActivityKt")

package com.daltero.app.pay

import android.content.Context
import android.content.Intent

/**
 *@Describe: 支付结果页
 */

const val PAYMENT_RESULT="payment_result"

fun startPaymentResult(context: Context, orderNo:String, amount:String,payResult:Boolean){
    val intent = Intent(context, PaymentResultActivity::class.java)
    intent.putExtra(PAYMENT_AMOUNT, amount)
    intent.putExtra(ORDER_NO,orderNo)
    intent.putExtra(PAYMENT_RESULT,payResult)
    context.startActivity(intent)
}

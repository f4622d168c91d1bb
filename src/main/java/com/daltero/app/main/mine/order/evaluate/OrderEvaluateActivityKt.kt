/*
 * Opens the evaluation screen for one order, passing its number as the order_no extra; a null
 * number opens nothing.
 */
@file:JvmName("OrderEvaluateActivityKt")

package com.daltero.app.main.mine.order.evaluate

import android.content.Context
import android.content.Intent

fun startOrderEvaluate(context: Context ,orderNo: String?) {
    if (orderNo == null) {
        return
    }

    val intent = Intent(context, OrderEvaluateActivity::class.java)
    intent.putExtra("order_no", orderNo)
    context?.startActivity(intent)
}

/*
 * Maps order status codes to Chinese display labels and tests a status against each code by exact,
 * case-sensitive string equality. A null or unknown status gives an empty label and false from
 * every test.
 */
@file:JvmName("OrderListEntityKt")

package com.daltero.app.main.mine.order.entity

// 订单状态名称
fun String?.getOrderStatusName(): String {
    return when (this) {
        "CANCELED" -> {
            "已关闭"
        }
        "FINISHED" -> {
            "已完成"
        }
        "WORKING" -> {
            "待交付"
        }
        "BE_PAYED" -> {
            "待付款"
        }
        else -> {
            ""
        }
    }
}

fun isBePayed (orderStatus: String?): Boolean {
    return orderStatus == "BE_PAYED"
}

fun isWorking (orderStatus: String?): Boolean {
    return orderStatus == "WORKING"
}

fun isFinished(orderStatus: String?): Boolean {
    return orderStatus == "FINISHED"
}

fun isCanceled (orderStatus: String?): Boolean {
    return orderStatus == "CANCELED"
}

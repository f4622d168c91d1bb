/*
 * Holds one order's detail as nullable fields, with nested pay stages that turn their stage and
 * status codes into Chinese display labels and boolean flags. The homeTag property joins the house
 * fields into one summary line.
 */
package com.daltero.app.main.mine.order.entity

import com.beltebex.common.extension.format

data class OrderDetailEntity(
    val actualPayAmount: String?,
    val address: String?,
    val area: String?,
    val budget: String?,
    val closeTime: String?,
    val commentType: String?,
    val community: String?,
    val companyId: Long?,
    val companyLogo: String?,
    val companyName: String?,
    val companySubTitle: String?,
    val curPayStage: String?,
    val decorateMethod: String?,
    val decorationStyle: String?,
    val expireAt: Long?,
    val finishTime: String?,
    val houseType: String?,
    val needPayAmount: String?,
    val orderAmount: String?,
    val orderId: Long?,
    val orderNo: String?,
    val orderStatus: String?,
    val orderTime: String?,
    val payStageList: List<PayStage>?,
    val refundAmount: String?,
    val hasPayButton: Boolean?,
) {

    data class PayStage(
        val actualPayAmount: String?,
        val needPayAmount: String?,
        val payStatus: String?,
        val payTime: String?,
        val stage: String?,
    ) {
        /**
         * Codes are matched as exact strings, so a null stage or any unlisted code yields an empty
         * label rather than failing.
         */
        fun stageLabel(): String {
            return when(stage){
                "FIRST_PAY" -> "首笔款需付款："
                "SECEND_PAY" -> "二期款需付款："
                "LAST_PAY" -> "尾款需付款："
                else -> ""
            }
        }

        fun payStatusLabel(): String {
            return when(payStatus) {
                "UN_START" -> "未开始"
                "BE_PAYED" -> "待支付"
                "PAYED" -> "已支付"
                "CANCELED" -> "已取消"
                else -> ""
            }
        }

        /**
         * These flags compare the same exact codes as payStatusLabel, so a null or unknown
         * payStatus makes all four false.
         */
        val isUnStart: Boolean
            get() = payStatus == "UN_START"

        val isBePayed: Boolean
            get() = payStatus == "BE_PAYED"

        val isPayed: Boolean
            get() = payStatus == "PAYED"

        val isCanceled: Boolean
            get() = payStatus == "CANCELED"

    }

    // House type, area, style and decoration method joined by a middle dot, skipping missing parts
    val homeTag: String
        get() {
            var result = ""
            houseType?.let {
                // The dot is added only once something is already in result, so a missing leading
                // part never leaves a stray separator at the start.
                if (result.isNotEmpty()) result += "·"
                result += it
            }

            area?.let {
                if (result.isNotEmpty()) result += "·"
                // A numeric area goes through the format extension before the unit is added, while
                // text that does not parse is kept as is, so an area of "abc" gives "abc㎡".
                result += (it.toDoubleOrNull()?.format() ?: it) + "㎡"
            }

            decorationStyle?.let {
                if (result.isNotEmpty()) result += "·"
                result += it
            }

            decorateMethod?.let {
                if (result.isNotEmpty()) result += "·"
                result += it
            }

            // When all four parts are null the result is an empty string.
            return result
        }
}

/*
 * Holds one order row for the order list, with every field nullable; orderStatus carries codes
 * such as BE_PAYED that the status helpers compare against.
 */
package com.daltero.app.main.mine.order.entity

data class OrderListEntity(
        val actualPayAmount: String?,
        val commentType: String?,
        val community: String?,
        val companyId: Long?,
        val companyLogo: String?,
        val companyName: String?,
        val companySubTitle: String?,
        val curPayStage: String?,
        val expireAt: Long?,
        val needPayAmount: String?,
        val orderAmount: String?,
        val orderId: Long?,
        val orderNo: String?,
        val orderStatus: String?,
        val hasPayButton: Boolean?
)

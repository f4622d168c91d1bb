/*
 * Nullable record of one banner's image, link, position, status, order value and date strings,
 * including effective and expiry dates.
 */
package com.daltero.app.main.home.entity

data class Banner(
    val city: String?,
    val createTime: String?,
    val effectiveDate: String?,
    val expiryDate: String?,
    val id: Int?,
    val image: String?,
    val link: String?,
    val name: String?,
    val orders: Int?,
    val position: String?,
    val recommendId: Int?,
    val status: String?,
    val updateTime: String?
)

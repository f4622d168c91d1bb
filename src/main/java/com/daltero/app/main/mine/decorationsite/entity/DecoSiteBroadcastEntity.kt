/*
 * Holds one broadcast entry as the broadcast adapter receives it, with every field nullable,
 * including the image list.
 */
package com.daltero.app.main.mine.decorationsite.entity

data class DecoSiteBroadcastEntity(
    val content: String?,
    val createTime: String?,
    val creatorAvatar: String?,
    val creatorId: Long?,
    val creatorName: String?,
    val creatorTitle: String?,
    val creatorType: String?,
    val images: List<String>?,
    val siteId: Long?,
    val siteStatus: String?,
    val title: String?
)

/*
 * Describes one decoration site with its progress steps. Each step turns its status text into a
 * number, and the site's memo is turned into a display tag.
 */
package com.daltero.app.main.mine.decorationsite.entity

data class DecorationSiteEntity(
    val community: String?,
    val detailAddress: String?,
    val homeMemo: String?,
    val mobile: String?,
    val nick: String?,
    val process: List<Proces>?,
    val siteId: Long?,
    val siteStatus: String?,
    //是否提交监理信息 true|false
    val havaQualityManager: Boolean?
) {
    data class Proces(
        val key: String?,
        val status: String?,
        val value: String?,
    ) {
        /**
         * Null or unrecognised statuses fall back to 0, the same as "default"; for example
         * "complete" gives 2.
         */
        fun mStatus(): Int {
            return when (status) {
                "default" -> 0
                "current" -> 1
                "complete" -> 2
                else -> 0
            }
        }
    }

    data class Broadcast(
        val avatar: String?,
        val content: String?,
        val createTime: String?,
        val id: Int?,
        val identity: String?,
        val images: List<Any?>?,
        val name: String?,
        val siteId: Int?,
        val title: String?
    )


    /**
     * Every "|" becomes "·", so "a|b|c" gives "a·b·c"; a null memo yields null.
     */
    fun tag(): String? {
        return homeMemo?.replace("|", "·")
    }
}

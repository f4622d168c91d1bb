/*
 * Holds one feed item for a multi-item adapter list, sorting ads from other content by item type
 * and joining its tags into one display string.
 */
package com.daltero.app.main.home.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomePageContentsEntity(
        val adLink: String?,
        val author: String?,
        val authorId: Long?,
        val authorType: String?,
        val avatar: String?,
        val cover: String?,
        val id: Int?,
        val isAd: Boolean?,
        val likes: Int?,
        val tags: List<String>?,
        val title: String?,
        val type: String?
) : MultiItemEntity {
    /**
     * isAd true gives 0; false or null gives 1.
     */
    override val itemType: Int get() {
        return if (isAd == true) {
            0
        } else {
            1
        }
    }

    /**
     * Puts a middle dot after every tag except the last, so [a, b] gives "a·b"; null tags give
     * null.
     */
    fun getTagsStr(): String? {
        return if (tags == null) {
            null
        } else {
            var str = ""
            for ((index, value) in tags.withIndex()) {
                val tag = if (index == tags.lastIndex) {
                    value
                } else {
                    "$value·"
                }
                str += tag
            }
            str
        }
    }
}

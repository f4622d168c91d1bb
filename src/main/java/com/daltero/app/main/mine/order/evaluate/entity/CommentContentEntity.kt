/*
 * Holds an evaluation form. Gson reads the type and scoring items, and the order number, text and
 * images are set in code.
 */
package com.daltero.app.main.mine.order.evaluate.entity

import com.google.gson.annotations.Expose

data class CommentContentEntity(
    val commentType: String?,
    val items: MutableList<ScoreItem>?) {

    /**
     * When Gson honours Expose, these fields are serialized but never read back.
     */
    @Expose(deserialize = false)
    var orderNo: String? = null
    @Expose(deserialize = false)
    var content: String? = null
    @Expose(deserialize = false)
    var images: List<String>? = null

    data class ScoreItem(
        val desc: String?,
        val key: Int?,
        var score: Float?
    )
}

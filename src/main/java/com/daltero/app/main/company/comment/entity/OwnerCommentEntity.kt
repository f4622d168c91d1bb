/*
 * Describes one owner comment and builds its display tag from the house details.
 */
package com.daltero.app.main.company.comment.entity

import com.beltebex.common.extension.format
import com.daltero.app.main.mine.order.evaluate.entity.CommentContentEntity

data class OwnerCommentEntity(
    val address: String?,
    val area: String?,
    val commentId: Int?,
    val content: String?,
    val createTime: String?,
    val decorateType: String?,
    val headPic: String?,
    val houseType: String?,
    val images: List<String>?,
    val nickname: String?,
    val orderId: Long?,
    val score: Float?,
    val type: String?,
    val typeStr: String?,
    val userId: Int?,
    val items: List<CommentContentEntity.ScoreItem>?
) {
    val commentTag: String
        get() {
            var result = ""
            address?.let {
                result += "$it  "
            }
            area?.let {
                result += "${it.toDouble().format()}㎡  "
            }
            decorateType?.let {
                result += "$it  "
            }
            typeStr?.let {
                result += it
            }

            return result
        }
}

/*
 * Binds each rating criterion to a row with its text, numeric score and star bar. Star changes are
 * written back into the item, so the list ends up holding the user's ratings.
 */
package com.daltero.app.main.mine.order.evaluate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltero.app.R
import com.daltero.app.main.mine.order.evaluate.entity.CommentContentEntity
import com.willy.ratingbar.ScaleRatingBar

class EvaluateScoreAdapter : BaseQuickAdapter<CommentContentEntity.ScoreItem, BaseViewHolder>(R.layout.order_evaluate_score_item) {
    override fun convert(holder: BaseViewHolder, item: CommentContentEntity.ScoreItem) {
        // A null score is shown as 5. The item keeps null until the user moves the stars.
        val score = (item.score ?: 5F)
        holder.setText(R.id.tv_title, item.desc)
            .setText(R.id.tv_score, (score).toString())
        holder.getView<ScaleRatingBar>(R.id.srb_star).apply {
            // The listener is cleared before setRating so that no callback from it reaches the
            // listener left over from this recycled row's previous item.
            setOnRatingChangeListener(null)
            setRating(score)
            setOnRatingChangeListener { _, score, _ ->
                holder.setText(R.id.tv_score, score.toString())
                item.score = score
            }
        }
    }
}

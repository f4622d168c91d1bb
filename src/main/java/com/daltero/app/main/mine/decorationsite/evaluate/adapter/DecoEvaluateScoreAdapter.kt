/*
 * Fills one score row per item, putting the description in the title view and the score, converted
 * to text, in the score view.
 */
package com.daltero.app.main.mine.decorationsite.evaluate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltero.app.R
import com.daltero.app.main.mine.order.evaluate.entity.CommentContentEntity

class DecoEvaluateScoreAdapter : BaseQuickAdapter<CommentContentEntity.ScoreItem, BaseViewHolder>
(R.layout.deco_evaluate_score_item) {

    override fun convert(holder: BaseViewHolder, item: CommentContentEntity.ScoreItem) {
        holder.setText(R.id.tv_title, item.desc)
            .setText(R.id.tv_score, item.score.toString())
    }
}

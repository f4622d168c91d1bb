/*
 * Binds one owner comment to each row through the row's data binding. Inside the row it builds two
 * nested lists: one for the comment's score items and one for its images, shown in a three-column
 * grid.
 */
package com.daltero.app.main.mine.decorationsite.evaluate.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.DecoSiteEvaluateItemBinding
import com.daltero.app.main.company.comment.entity.OwnerCommentEntity
import com.daltero.app.main.mine.decorationsite.adapter.DecoSiteImageAdapter

class DecoEvaluateAdapter : BaseQuickAdapter<OwnerCommentEntity, BaseDataBindingHolder<DecoSiteEvaluateItemBinding>>
(R.layout.deco_site_evaluate_item) {

    override fun convert(holder: BaseDataBindingHolder<DecoSiteEvaluateItemBinding>, item: OwnerCommentEntity) {
        holder.dataBinding?.let {
            it.data = item
            // New nested adapters are created on every bind, so a recycled row shows only the
            // current item's scores and images.
            it.rvScore.adapter = DecoEvaluateScoreAdapter().apply {
                setList(item.items)
            }
            it.rvImage.layoutManager = GridLayoutManager(context, 3)
            it.rvImage.adapter = DecoSiteImageAdapter().apply {
                setList(item.images)
            }
        }
    }
}

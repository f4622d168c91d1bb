/*
 * Renders owner comment entities as list rows with up to three image thumbnails, and supports
 * load-more paging through LoadMoreModule. The constructor sets up two click paths. Tapping a
 * thumbnail opens a full-screen XPopup image viewer over the item's whole image list. Tapping
 * elsewhere on the row opens the decoration site screen for the item's orderId. Rows are recycled,
 * so convert must reset every thumbnail's visibility for the current item.
 */
package com.daltero.app.main.company.comment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beltebex.common.ext.view.gone
import com.beltebex.common.ext.view.invisible
import com.beltebex.common.ext.view.loadImage2
import com.beltebex.common.ext.view.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.daltero.app.R
import com.daltero.app.databinding.CompanyOwnerCommentBinderBinding
import com.daltero.app.main.company.comment.entity.OwnerCommentEntity
import com.daltero.app.main.mine.decorationsite.startDecoSite

class OwnerCommentAdapter :
    BaseQuickAdapter<OwnerCommentEntity, BaseDataBindingHolder<CompanyOwnerCommentBinderBinding>>(
        R.layout.company_owner_comment_binder
    ), LoadMoreModule {

    init {
        // Child clicks fire only for these three thumbnail views; taps anywhere else on the row go
        // to the item click listener.
        addChildClickViewIds(R.id.iv_1, R.id.iv_2, R.id.iv_3)

        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asImageViewer(
                    null,
                    when (view.id) {
                        // The tapped slot sets the viewer's starting index, so tapping iv_2 opens
                        // the viewer at images[1].
                        R.id.iv_1 -> 0
                        R.id.iv_2 -> 1
                        R.id.iv_3 -> 2
                        else -> 0
                    },
                    item.images,
                    null, SmartGlideImageLoader()
                ).show()
        }

        setOnItemClickListener { _, _, position ->
            startDecoSite(context, getItem(position).orderId, 1)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<CompanyOwnerCommentBinderBinding>,
        item: OwnerCommentEntity
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.data = item

            val images = item.images
            // Null or empty images make all three slots gone, so the row collapses. Otherwise
            // unused slots become invisible and keep their space. With two images, iv1 and iv2
            // show and iv3 is invisible.
            if (!images.isNullOrEmpty()) {
                dataBinding.iv1.apply {
                    loadImage2(images[0])
                    visible()
                }

                if (images.size > 1) {
                    dataBinding.iv2.apply {
                        loadImage2(images[1])
                        visible()
                    }
                } else {
                    dataBinding.iv2.invisible()
                }

                if (images.size > 2) {
                    dataBinding.iv3.apply {
                        loadImage2(images[2])
                        visible()
                    }
                } else {
                    dataBinding.iv3.invisible()
                }
            } else {
                dataBinding.iv1.gone()
                dataBinding.iv2.gone()
                dataBinding.iv3.gone()
            }
        }
    }
}

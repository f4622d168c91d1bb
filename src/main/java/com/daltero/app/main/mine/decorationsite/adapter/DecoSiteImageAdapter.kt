/*
 * Fills a grid with one image per URL string, loading each item into its cell.
 */
package com.daltero.app.main.mine.decorationsite.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beltebex.common.ext.view.loadImage2
import com.daltero.app.R

/**
 * Image grid of a broadcast or an evaluation.
 */
class DecoSiteImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.deco_site_image_item) {

    /**
     * itemView is cast directly, so deco_site_image_item's root must be an ImageView.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as ImageView).loadImage2(item)
    }
}

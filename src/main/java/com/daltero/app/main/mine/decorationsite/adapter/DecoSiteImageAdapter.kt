package com.daltero.app.main.mine.decorationsite.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beltebex.common.ext.view.loadImage2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.daltero.app.R

/**
 * Image grid of a broadcast or an evaluation; a tap opens the viewer over all of its images.
 */
class DecoSiteImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.deco_site_image_item) {

    init {
        setOnItemClickListener { _, _, position ->
            XPopup.Builder(context)
                .asImageViewer(null, position, data, null, SmartGlideImageLoader())
                .show()
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as ImageView).loadImage2(item)
    }
}

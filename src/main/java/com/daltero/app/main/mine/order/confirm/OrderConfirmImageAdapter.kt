/*
 * Lists image URLs and loads each one into the row's root view. Tapping a row opens a full-screen
 * viewer over the same URLs, starting at the tapped position.
 */
package com.daltero.app.main.mine.order.confirm

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beltebex.common.ext.view.loadImage2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.daltero.app.R

class OrderConfirmImageAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.order_confirm_image_item, data.toMutableList()) {

    init {
        setOnItemClickListener { _, _, position ->
            XPopup.Builder(this.context).apply {
                this.isDestroyOnDismiss(true)
                // The viewer is given the constructor's list, not the adapter's mutable copy.
                asImageViewer(null, position, data, null, SmartGlideImageLoader())
                    .show()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as? ImageView)?.loadImage2(item)
    }
}

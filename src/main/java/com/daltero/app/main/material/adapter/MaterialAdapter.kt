/*
 * Shows a paged list of entries, binding each MaterialListEntity into a data-bound item and
 * rebuilding its tag labels on every bind. Tapping a row opens its shop detail page through
 * startRouterOrWeb with a hideTitle extra of 1, and LoadMoreModule adds load-more paging to the
 * adapter.
 */
package com.daltero.app.main.material.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beltebex.common.extension.dp2px
import com.beltebex.common.startRouterOrWeb
import com.daltero.app.R
import com.daltero.app.databinding.MaterialItemBinding
import com.daltero.app.location.curLocation
import com.daltero.app.main.material.entity.MaterialListEntity
import com.daltero.app.network.baseWebUrl

class MaterialAdapter : BaseQuickAdapter<MaterialListEntity, BaseDataBindingHolder<MaterialItemBinding>>(R.layout.material_item), LoadMoreModule {

    init {
        setOnItemClickListener { _, _, position ->
            getItem(position).shopId?.let {
                var url = "$baseWebUrl#/shop/detail/$it"
                // With a known location, shopId 42 gives
                // "...#/shop/detail/42?lng=<longitude>&lat=<latitude>"; with no location, no query
                // string is added.
                curLocation?.let { location ->
                    url += "?lng=${location.longitude}&lat=${location.latitude}"
                }
                startRouterOrWeb(context, url) {
                    putExtra("hideTitle", 1)
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<MaterialItemBinding>, item: MaterialListEntity) {
        holder.dataBinding?.run {
            data = item
            // Holders are recycled, so the old tags must be cleared or they pile up from earlier
            // items; null tags leave the layout empty.
            flowLayout.removeAllViews()
            item.tags?.forEach {
                flowLayout.addView(it.createTag())
            }
            flowLayout.requestLayout()
        }
    }

    private fun String.createTag(): TextView {
        return TextView(context).also {
            it.text = this
            it.setTextColor(0xffb3b3b3.toInt())
            it.textSize = 11f
            it.setBackgroundResource(R.drawable.def_tag_bg)
            // The same 5dp value sets the horizontal padding and the start margin that spaces tags
            // apart.
            val padding = 5.dp2px
            it.setPadding(padding, 2.dp2px, padding, 2.dp2px)
            it.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT).apply {
                marginStart = padding
            }
        }
    }
}

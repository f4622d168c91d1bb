/*
 * Shows a paged list of companies, with load-more support, in which each row binds its company
 * entity and rebuilds a row of tag labels from the item's tags. Tapping a row opens the company's
 * detail web page. The current location is added to that address when one is known.
 */
package com.daltero.app.main.company.adapter

import android.widget.TextView
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beltebex.common.startRouterOrWeb
import com.beltebex.common.extension.dp2px
import com.daltero.app.R
import com.daltero.app.databinding.CompanyItemBinding
import com.daltero.app.location.curLocation
import com.daltero.app.main.company.entity.CompanyEntity
import com.daltero.app.network.baseWebUrl

class CompanyAdapter : BaseQuickAdapter<CompanyEntity, BaseDataBindingHolder<CompanyItemBinding>>(R.layout.company_item),
    LoadMoreModule {

    init {
        // Rows whose item has a null id ignore the tap. For id 7 and a location with longitude 1.5
        // and latitude 2.5, the opened address ends in "corporationdetail/7?lng=1.5&lat=2.5". With
        // no location it ends in "corporationdetail/7".
        setOnItemClickListener { _, _, position ->
            getItem(position).id?.let { id ->
                val url = "${baseWebUrl}#/corporationdetail/${id}"
                context.startRouterOrWeb(
                    curLocation?.run {
                        "$url?lng=${longitude}&lat=${latitude}"
                    } ?: url
                ) {
                    // The launched screen receives the extra "hideTitle" set to 1.
                    putExtra("hideTitle", 1)
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<CompanyItemBinding>, item: CompanyEntity) {
        val binding = holder.dataBinding
        binding?.run {
            data = item
            // Row views are recycled, so the labels of the previously bound item must be cleared
            // first. Otherwise they would pile up next to the new ones.
            flowLayout.removeAllViews()
            item.tags?.forEach {
                flowLayout.addView(createTag(it))
            }
            flowLayout.requestLayout()
        }
    }

    /**
     * Each tag is grey 11sp text on the tag background, with 5dp side padding and 2dp top and
     * bottom padding. A 5dp start margin spaces it from the previous tag.
     */
    private fun createTag(tag: String) = TextView(context).apply {
        text = tag
        setTextColor(0xFFB3B3B3.toInt())
        textSize = 11f
        setBackgroundResource(R.drawable.def_tag_bg)
        val margin = 5.dp2px
        setPadding(margin, 2.dp2px, margin, 2.dp2px)
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.marginStart = margin
        }
    }

}

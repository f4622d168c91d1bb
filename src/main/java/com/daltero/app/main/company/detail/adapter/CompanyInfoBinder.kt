/*
 * Binds the company header item: the CompanyDetailEntity goes to the layout's data variable, and
 * its tags become small TextView chips in flowLayout.
 */
package com.daltero.app.main.company.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.beltebex.common.extension.getDp2px
import com.daltero.app.R
import com.daltero.app.databinding.CompanyInfoBinderBinding
import com.daltero.app.main.company.detail.entity.CompanyDetailEntity

class CompanyInfoBinder : QuickDataBindingItemBinder<CompanyDetailEntity, CompanyInfoBinderBinding>() {

    override fun convert(holder: BinderDataBindingHolder<CompanyInfoBinderBinding>, data: CompanyDetailEntity) {
        holder.dataBinding.apply {
            setData(data)
            // Holders are recycled, so old chips are cleared first; otherwise each rebind would
            // append another set. Null tags leave the layout empty.
            flowLayout.removeAllViews()
            data.tags?.forEach { flowLayout.addView(createTag(it)) }
        }
    }

    /**
     * Builds one chip with 11sp text, 5dp horizontal and 2dp vertical padding, and a 5dp start
     * margin that spaces it from the previous chip.
     */
    private fun createTag(text: String) =
        TextView(context).apply {
            this.text = text
            // The literal is a Long ARGB value, so toInt() yields the Int that setTextColor takes.
            setTextColor(0xffb3b3b3.toInt())
            textSize = 11f
            setBackgroundResource(R.drawable.def_tag_bg)
            getDp2px(5).let {
                setPadding(it,getDp2px(2), it, getDp2px(2))
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also { p -> p.setMarginStart(it) }
            }
        }

    override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): CompanyInfoBinderBinding = CompanyInfoBinderBinding.inflate(layoutInflater, parent, false)

}

/*
 * Shows each option group as a row of tabs, one per element, and sends the group id with the
 * picked element to the constructor callback. Each bind strips old listeners and tabs, because
 * recycled views keep them, then rebuilds. It selects the first tab and adds the listener last, so
 * this initial selection reports nothing. Selected tabs get a medium font and dark colour,
 * unselected ones a regular font and lighter colour.
 */
package com.daltero.app.main.home.decorationcase.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.beltebex.common.extension.dp2px
import com.beltebex.common.utils.text.TextUtils
import com.daltero.app.R
import com.daltero.app.main.home.decorationcase.entity.DecoCaseOptionsEntity

class DecoCaseOptionAdapter(private val call: (Pair<Int, DecoCaseOptionsEntity.Element?>) -> Unit) : BaseQuickAdapter<DecoCaseOptionsEntity, BaseViewHolder>(R.layout.deco_case_option_item) {

    /**
     * 4.5dp is converted to pixels, then truncated to a whole pixel.
     */
    private val paddingV = 4.5f.dp2px.toInt()
    private val paddingH = 13.dp2px

    override fun convert(holder: BaseViewHolder, item: DecoCaseOptionsEntity) {
        val tabLayout = holder.getView<TabLayout>(R.id.tab_layout)
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        item.elements?.forEachIndexed { index, element ->
            val tab = tabLayout.newTab()
            val tv = TextView(tabLayout.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The first tab gets the selected style up front because it starts selected before
                // the listener exists.
                text = if (index == 0) TextUtils.getBuilder(element?.name.orEmpty()).setFontFamily("sans-serif-medium").setForegroundColor(0xff333333.toInt()).create() else element?.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                gravity = Gravity.CENTER
                setPadding(paddingH, paddingV, paddingH, paddingV)
                setBackgroundResource(R.drawable.bg_def_tab)
            }
            tab.customView = tv
            // The tag carries the element, so a null entry in the list reaches the callback as
            // null.
            tab.tag = element
            tabLayout.addTab(tab)
        }
        tabLayout.selectTab(tabLayout.getTabAt(0))
        tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                call.invoke(item.id!! to (tab?.tag as? DecoCaseOptionsEntity.Element))
                val tv = tab?.customView as TextView
                // Rebuilding from the plain string drops the previous span, so switching styles
                // never stacks them.
                tv.text = TextUtils.getBuilder(tv.text.toString()).setFontFamily("sans-serif-medium").setForegroundColor(0xff333333.toInt()).create()
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tv = tab?.customView as TextView
                tv.text = TextUtils.getBuilder(tv.text.toString()).setFontFamily("sans-serif").setForegroundColor(0xff666666.toInt()).create()
            }
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }
}

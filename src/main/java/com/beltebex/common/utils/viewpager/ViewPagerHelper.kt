/*
 * Gives each tab of a ViewPager2 two overlapping, centered TextViews with the same title inside a
 * FrameLayout: a larger, darker one for the selected state and a 14sp grey one for the unselected
 * state. setDefViewPagerTab attaches a TabLayoutMediator that builds these views for every
 * position. setDefViewPagerTabListener swaps their visibility when the selection changes, finding
 * them through R.id.tab_selected and R.id.tab_unselected. Without that listener, every tab keeps
 * showing its unselected text.
 */
package com.beltebex.common.utils.viewpager

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltebex.common.R
import com.beltebex.common.ext.view.invisible
import com.beltebex.common.ext.view.visible

/**
 * The mediator calls getTitleCall once per tab position and puts the result into both TextViews;
 * selectedFontSize sizes only the selected text.
 */
fun setDefViewPagerTab(
    context: Context,
    tabLayout: TabLayout,
    viewPager2: ViewPager2,
    selectedFontSize: Float = 17f,
    getTitleCall: (position: Int) -> String,
) {
    TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
        val title = getTitleCall(position)
        // The two TextViews carry fixed ids so the selection listener can find them again inside
        // this frame.
        tab.customView = FrameLayout(context).apply {
            addView(TextView(context).apply {
                id = R.id.tab_selected
                gravity = Gravity.CENTER
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                setTextColor(0xFF333333.toInt())
                textSize = selectedFontSize
                layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                text = title
                // This view starts hidden and only becomes visible through onTabSelected.
                invisible()
            })
            addView(TextView(context).apply {
                id = R.id.tab_unselected
                gravity = Gravity.CENTER
                typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                setTextColor(0xFF979797.toInt())
                textSize = 14f
                layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                text = title
                visible()
            })
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        }
    }.attach()
    
}

fun TabLayout.setDefViewPagerTabListener() {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // The safe cast skips null tabs and tabs whose custom view is not a FrameLayout.
            val tabLayout = tab?.customView as? FrameLayout
            tabLayout?.let {
                // findViewById may return null for a frame without these ids, hence the safe
                // calls.
                val tabSelected = it.findViewById<TextView>(R.id.tab_selected)
                tabSelected?.invisible()
                val tabUnselected = it.findViewById<TextView>(R.id.tab_unselected)
                tabUnselected?.visible()
            }
        }
        
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tabLayout = tab?.customView as? FrameLayout
            tabLayout?.let {
                val tabSelected = it.findViewById<TextView>(R.id.tab_selected)
                tabSelected?.visible()
                val tabUnselected = it.findViewById<TextView>(R.id.tab_unselected)
                tabUnselected?.invisible()
            }
        }
        
        // Reselecting a tab leaves both TextViews as they are.
        override fun onTabReselected(tab: TabLayout.Tab?) {
        
        }
        
    })
}

/*
 * Shows the decoration site screen for one order. startDecoSite puts the order id and a starting
 * tab into the intent, and onCreate reads the id into the view model. dataEvent then takes the
 * loaded DecorationSiteEntity, binds it, builds a pager of two or three pages and links the tabs
 * to it. Pages 0 and 2 both use BroadcastFragment, with report type 0 and 1, and page 1 is
 * EvaluateFragment. Each tab gets a custom view of two stacked labels, and the first five process
 * entries are bound as step statuses.
 */
package com.daltero.app.main.mine.decorationsite

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.beltebex.common.R
import com.beltebex.common.getRouterInt
import com.beltebex.common.getRouterLong
import com.beltebex.common.utils.viewpager.setDefViewPagerTabListener
import com.beltebex.common.ext.view.invisible
import com.beltebex.common.ext.view.visible
import com.beltebex.core.activity.BaseActivity
import com.daltero.app.databinding.ActivityDecorationSiteBinding
import com.daltero.app.main.mine.decorationsite.broadcast.BroadcastFragment
import com.daltero.app.main.mine.decorationsite.entity.DecorationSiteEntity
import com.daltero.app.main.mine.decorationsite.evaluate.EvaluateFragment

class DecorationSiteActivity : BaseActivity<DecoSiteViewModel, DecorationSiteEntity, ActivityDecorationSiteBinding>() {

    /**
     * Titles are indexed by pager position, so their order must match createFragment. When the
     * third page is dropped, only the first two titles are used.
     */
    private val titles = arrayOf("实时播报", "业主评价", "质检报告")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.daltero.app.R.layout.activity_decoration_site)
        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)

        // A missing id leaves orderId null, and the early return below then skips the pager
        // setting.
        mViewModel.orderId = getRouterLong(intent, ORDER_ID)

        if (mViewModel.orderId == null) {
            return
        }

        // Keeps one page on each side of the current page alive rather than recreating it on every
        // swipe.
        mBinding.viewPager2.offscreenPageLimit = 1

    }

    override fun dataEvent(data: DecorationSiteEntity) {
        super.dataEvent(data)

        mBinding.data = data

        mBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                // Example: havaQualityManager true gives 3 pages. False or null gives 2, which
                // hides the third page and its title.
                return if (data.havaQualityManager == true) titles.size else titles.size - 1
            }

            // Position 2 exists only when the quality page is counted. It reuses the broadcast
            // fragment with report type 1, while position 0 keeps the default of 0.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    1 -> EvaluateFragment.newInstance(mViewModel.orderId!!)
                    2 -> BroadcastFragment.newInstance(mViewModel.orderId!!, 1)
                    else -> BroadcastFragment.newInstance(mViewModel.orderId!!)
                }
            }
        }

        val index = getRouterInt(intent, DECO_SITE_INDEX)

        // Falls back to the first page when no index was passed. startDecoSite always passes one,
        // which defaults to 0.
        mBinding.viewPager2.currentItem = index ?: 0

        /**
         * 设置顶部标签
         */
        mBinding.tabCustomLayout.setDefViewPagerTabListener()

        val context = mContext
        // 每个标签叠放选中与未选中两个文本，由监听切换显示
        TabLayoutMediator(mBinding.tabCustomLayout, mBinding.viewPager2) { tab, position ->
            val title = titles[position]
            // The FrameLayout centers both labels in the same spot, so showing one and hiding the
            // other looks like a single label changing style.
            val layout = FrameLayout(context)

            val selectedView = TextView(context)
            // These fixed ids let code that holds only the tab's custom view find each of the two
            // labels.
            selectedView.id = R.id.tab_selected
            selectedView.gravity = Gravity.CENTER
            selectedView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            selectedView.setTextColor(0xFF333333.toInt())
            selectedView.textSize = 17f
            selectedView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            selectedView.text = title
            // Starts hidden while the unselected label is shown, so every tab first draws in the
            // smaller grey style.
            selectedView.invisible()
            layout.addView(selectedView)

            val unselectedView = TextView(context)
            unselectedView.id = R.id.tab_unselected
            unselectedView.gravity = Gravity.CENTER
            unselectedView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            unselectedView.setTextColor(0xFF979797.toInt())
            unselectedView.textSize = 14f
            unselectedView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            unselectedView.text = title
            unselectedView.visible()
            layout.addView(unselectedView)

            layout.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            tab.customView = layout
        }.attach()

        // Only indexes 0 to 4 are bound, to status1 through status5. Extra entries are ignored,
        // and a null list leaves every status unset.
        data.process?.forEachIndexed { index, i ->
            when (index) {
                0 -> mBinding.status1 = i
                1 -> mBinding.status2 = i
                2 -> mBinding.status3 = i
                3 -> mBinding.status4 = i
                4 -> mBinding.status5 = i
            }
        }
    }
}

const val ORDER_ID = "order_id"
const val DECO_SITE_INDEX = "deco_site_index"

/**
 * A null id returns without starting anything, so the screen is opened only with an order to load.
 * index picks the tab shown first.
 */
fun startDecoSite(context: Context, orderId: Long?, index: Int = 0) {
    if (orderId == null) return
    val intent = Intent(context, DecorationSiteActivity::class.java)
    intent.putExtra(ORDER_ID, orderId)
    intent.putExtra(DECO_SITE_INDEX, index)
    context.startActivity(intent)
}

/*
 * Shows the user's orders as four swipeable pages, one per order status, with a tab strip whose
 * labels carry per-status counts. startOrder launches the activity with a starting tab index under
 * ORDER_INDEX, and onCreate reads that index back to pick the first page. Each onResume asks
 * OrderViewModel to reload the counts. When they arrive, dataEvent resets the pager adapter, and
 * the attached TabLayoutMediator rebuilds the tabs, so each label is recomputed from the view
 * model's latest list.
 */
package com.daltero.app.main.mine.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltebex.common.R
import com.beltebex.common.ext.view.invisible
import com.beltebex.common.ext.view.visible
import com.beltebex.common.getRouterInt
import com.beltebex.common.utils.viewpager.setDefViewPagerTabListener
import com.beltebex.core.activity.BaseActivity
import com.daltero.app.databinding.ActivityOrderBinding
import com.daltero.app.main.mine.order.entity.OrderCountEntity
import com.daltero.app.main.mine.order.entity.getOrderStatusName
import com.daltero.app.main.mine.order.flow.OrderFlowFragment

/**
 * Intent extra key shared by startOrder and onCreate for the initial tab index.
 */
const val ORDER_INDEX = "tab"

/**
 * index is a position in orderTypes, so the default 0 opens the BE_PAYED page.
 */
fun startOrder(context: Context, index: Int = 0) {
    val intent = Intent(context, OrderActivity::class.java)
    intent.putExtra(ORDER_INDEX, index)
    context.startActivity(intent)
}

class OrderActivity : BaseActivity<OrderViewModel, List<OrderCountEntity>, ActivityOrderBinding>() {
    /**
     * The order of this array fixes both the page order and the tab order. Each entry is matched
     * against OrderCountEntity.status to find that tab's count.
     */
    val orderTypes =
        arrayOf("BE_PAYED", "WORKING", "FINISHED", "CANCELED")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.daltero.app.R.layout.activity_order)
        setToolBar(mBinding.toolbar, ivBack = mBinding.ivBack)

        mBinding.viewPager2.apply {
            // Keeps one neighbouring page on each side alive, so adjacent status lists are not
            // recreated on every swipe.
            offscreenPageLimit = 1

            adapter = object : FragmentStateAdapter(this@OrderActivity) {
                override fun getItemCount() = orderTypes.size

                // Each page gets its own status string, which is how the fragment knows which
                // orders to list.
                override fun createFragment(position: Int) =
                    OrderFlowFragment.newInstance(orderTypes[position])
            }
        }

        mBinding.tabLayout.setDefViewPagerTabListener()
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager2,
            object : TabLayoutMediator.TabConfigurationStrategy {
                val context = mContext
                val selectedFontSize = 14f
                override fun onConfigureTab(
                    tab: TabLayout.Tab,
                    position: Int
                ) {
                    var str: String
                    // Before the first load finishes, data is null, so every tab falls back to its
                    // plain status name.
                    val entity =
                        mViewModel.data.value?.find { orderTypes[position] == it.status }
                    if (entity != null) {
                        // The server-provided label wins; the local name is used only when
                        // statusStr is null.
                        str = entity.statusStr ?: orderTypes[position].getOrderStatusName()
                        val count = entity.count
                        // Finished and canceled tabs never show a count
                        if (count != null && count > 0
                            && orderTypes[position] != "FINISHED" && orderTypes[position] != "CANCELED"
                        )
                            // For example, WORKING with count 3 becomes the label followed by
                            // "(3)". A count of 0 or null leaves the label bare.
                            str += "($count)"
                    } else
                        str = orderTypes[position].getOrderStatusName()

                    // The tab view is a FrameLayout holding two centered labels with the same text
                    // in the same place. One is styled as selected (dark, medium weight) and one
                    // as unselected (grey).
                    val fl = FrameLayout(context)

                    val tvSelected = TextView(context).apply {
                        id = R.id.tab_selected
                        gravity = Gravity.CENTER
                        setTypeface(
                            Typeface.create(
                                "sans-serif-medium",
                                Typeface.NORMAL
                            )
                        )
                        setTextColor(Color.parseColor("#333333"))
                        textSize = selectedFontSize
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        text = str
                        // Starts hidden, so a freshly built tab shows only the unselected look.
                        // The ids tab_selected and tab_unselected let other code look up each
                        // label.
                        invisible()
                    }
                    fl.addView(tvSelected)

                    val tvUnselected = TextView(context).apply {
                        id = R.id.tab_unselected
                        gravity = Gravity.CENTER
                        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                        setTextColor(Color.parseColor("#979797"))
                        textSize = 14f
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        text = str
                        visible()
                    }
                    fl.addView(tvUnselected)

                    fl.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    tab.customView = fl

                }
            }).attach()
        // Jumps to the requested tab without animation, or to the first tab when the extra is
        // absent. This runs after attach, so the tab strip follows the pager.
        mBinding.viewPager2.setCurrentItem(intent.getRouterInt(ORDER_INDEX) ?: 0, false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the counts on every return to the screen, not only on first creation, so the
        // labels reflect orders changed elsewhere.
        mViewModel.initData()
    }

    override fun dataEvent(data: List<OrderCountEntity>) {
        super.dataEvent(data)
        // Resetting the adapter makes the attached TabLayoutMediator repopulate the tabs and rerun
        // onConfigureTab against the new list. Without this call the labels would keep the old
        // counts.
        mBinding.viewPager2.adapter?.notifyDataSetChanged()
    }
}

/*
 * Lists owner comments under two rows of filter tabs, one by stage and one by sort order. Each tab
 * gets a custom TextView from createTabText and carries its filter value as its tag. Selecting a
 * tab copies that tag into the view model's type or sort and switches the text to medium weight
 * and dark grey, while unselecting it restores regular weight and lighter grey. Listeners are
 * attached before the tabs are added, so selecting the first tab on add already fires
 * onTabSelected. BaseListActivity drives the list through the adapter and recycler view returned
 * by the two overrides.
 */
package com.daltero.app.main.company.comment

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.beltebex.common.extension.getDp2px
import com.beltebex.common.getRouterLong
import com.beltebex.common.utils.text.TextUtils.getBuilder
import com.beltebex.core.activity.BaseListActivity
import com.daltero.app.R
import com.daltero.app.databinding.ActivityOwnerCommentBinding
import com.daltero.app.main.company.comment.adapter.OwnerCommentAdapter
import com.daltero.app.main.company.comment.entity.OwnerCommentEntity

/**
 * - des：业主评论
 */
class OwnerCommentActivity : BaseListActivity<OwnerCommentViewModel, OwnerCommentEntity, ActivityOwnerCommentBinding>() {

    /**
     * Label to stage code; the first entry's empty string is what type receives for the all-stages
     * tab, because the tag cast yields "" rather than null.
     */
    private val types = mutableListOf(
        "全部" to "",
        "设计阶段" to "DESIGN",
        "水电阶段" to "HYDROPOWER",
        "泥工阶段" to "MASON",
        "油漆阶段" to "PAINT",
        "竣工阶段" to "COMPLETED"
    )

    /**
     * Display order is not numeric order: the tabs read 0, 3, 1, 2, so tab index and sort value
     * differ, for example the second tab sends 3.
     */
    private val sorts = mutableListOf(
        "全部" to 0,
        "有图片" to 3,
        "好评优先" to 1,
        "差评" to 2
    )

    /**
     * Vertical tab padding in pixels, used for top and bottom in createTabText.
     */
    private val paddings = getDp2px(4.5f).toInt()
    /**
     * Horizontal tab padding in pixels, used for left and right in createTabText.
     */
    private val paddingPixes = getDp2px(13).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owner_comment)
        mBinding.apply {
            setToolBar(toolbar, ivBack)
            tabLayoutType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                // The text is rebuilt from its plain string, so the previous medium style is
                // dropped before the regular style is applied.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (tab?.customView as TextView).text = getBuilder((tab.customView as TextView).text.toString())
                        .setFontFamily("sans-serif")
                        .setForegroundColor(0xff666666.toInt())
                        .create()
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // as? gives null when the tag is not a String; tags set from types are always
                    // Strings.
                    mViewModel.type = tab.tag as? String
                    (tab.customView as TextView).text = getBuilder((tab.customView as TextView).text.toString())
                        .setFontFamily("sans-serif-medium")
                        .setForegroundColor(0xff333333.toInt())
                        .create()
                }
            })
            // Adding with selected true for index 0 makes the already attached listener set type
            // to "" and style the first tab during onCreate.
            types.forEachIndexed { index, pair ->
                tabLayoutType.addTab(tabLayoutType.newTab().also { it.createTabText(index, pair) }, index == 0)
            }

            tabLayoutSort.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (tab?.customView as TextView).text = getBuilder((tab.customView as TextView).text.toString())
                        .setFontFamily("sans-serif")
                        .setForegroundColor(0xff666666.toInt())
                        .create()
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tags on these tabs come from sorts, so this receives 0, 3, 1 or 2.
                    mViewModel.sort = tab.tag as? Int
                    (tab.customView as TextView).text = getBuilder((tab.customView as TextView).text.toString())
                        .setFontFamily("sans-serif-medium")
                        .setForegroundColor(0xff333333.toInt())
                        .create()
                }
            })
            // As with the type row, the first tab's selection on add sets sort to 0 before
            // companyId is assigned below.
            sorts.forEachIndexed { index, pair ->
                tabLayoutSort.addTab(tabLayoutSort.newTab().also { it.createTabText(index, pair) }, index == 0)
            }

        }

        // The key matches COMPANY_ID in startOwnerComment.
        mViewModel.companyId = intent.getRouterLong("companyId")

    }

    /**
     * Generic over T so that String-valued stage pairs and Int-valued sort pairs share one
     * builder. Index 0 starts in the selected style so its look matches the tab selected on add.
     */
    private fun <T> TabLayout.Tab.createTabText(index: Int, pair: Pair<String, T>) = TextView(mContext)
        .apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = if (index == 0) {
                getBuilder(pair.first)
                    .setFontFamily("sans-serif-medium")
                    .setForegroundColor(0xff333333.toInt())
                    .create()
            } else {
                pair.first
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            gravity = Gravity.CENTER
            setPadding(paddingPixes, paddings, paddingPixes, paddings)
            setBackgroundResource(R.drawable.bg_def_tab)
        }
            .also {
                // The listeners cast customView back to TextView and read tag as the filter value,
                // so both must be set here.
                customView = it
                tag = pair.second
            }

    /**
     * BaseListActivity obtains the list's adapter from this hook.
     */
    override fun recyclerViewAdapter() = OwnerCommentAdapter()

    override fun recyclerView() = mBinding.recyclerView
}

/*
 * Shows a banner above two linked lists: a category list and a three-column menu grid. The menu
 * mixes category header rows, which span the full row and pin to the top, with item rows under
 * each header. dataEvent sends the pair's first list to the category adapter and its second to the
 * menu adapter. Scrolling the menu selects the category of the first visible menu row. Tapping a
 * category scrolls the menu to that category's first row, briefly enlarging the bottom padding so
 * later sections can reach the top; the next scroll callback restores it.
 */
package com.daltero.app.main.strategy

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.common.extension.getDp2px
import com.beltebex.common.ext.view.gone
import com.beltebex.common.ext.view.loadImage
import com.beltebex.common.ext.view.visible
import com.beltebex.common.rv.MyBinderAdapter
import com.beltebex.common.startRouterOrWeb
import com.beltebex.core.fragment.BaseFragment
import com.daltero.app.databinding.FragmentStrategyBinding
import com.daltero.app.main.entity.BannerEntity
import com.daltero.app.main.strategy.adapter.StrategyCategoryAdapter
import com.daltero.app.main.strategy.adapter.StrategyMenuBinder
import com.daltero.app.main.strategy.adapter.StrategyMenuTableBinder
import com.daltero.app.main.strategy.entity.StrategyCategoryEntity
import com.daltero.app.main.strategy.rv.decoration.CategoryItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class StrategyFragment : BaseFragment<StrategyViewModel, Pair<List<StrategyCategoryEntity>, List<Any>>, FragmentStrategyBinding>() {
    /**
     * Default bottom padding of the menu list in pixels. The scroll listener also uses it as the
     * threshold for spotting padding that a category tap has enlarged.
     */
    private val rvBottomPadding = 40.getDp2px()

    @Override
    override fun FragmentStrategyBinding.onInit(savedInstanceState: Bundle?) {
        setToolBar(tvTitle)
        mViewModel.bannerLiveData.observe(this@StrategyFragment) {
            // A null or empty list hides the banner. The first non-empty list creates the adapter,
            // lifecycle observer and indicator. Later lists only swap the data through setDatas.
            if (it.isNullOrEmpty()) {
                mBinding.banner.gone()
            } else {
                mBinding.banner.visible()
                if (mBinding.banner.adapter == null) {
                    mBinding.banner.setAdapter(object : BannerImageAdapter<BannerEntity>(it) {
                        override fun onBindView(holder: BannerImageHolder?, data: BannerEntity?, position: Int, size: Int) {
                            holder?.imageView?.loadImage(data?.image)
                        }
                    })
                        .addBannerLifecycleObserver(this@StrategyFragment)
                        .setIndicator(CircleIndicator(context))
                } else {
                    mBinding.banner.setDatas(it)
                }
                // Reassigned on every emission. The cast holds because the adapter is built for
                // BannerEntity items.
                mBinding.banner.setOnBannerListener { data, _ ->
                    mContext.startRouterOrWeb((data as BannerEntity).link)
                }
            }
        }
        rvCategory.layoutManager = LinearLayoutManager(mContext)
        rvCategory.addItemDecoration(CategoryItemDecoration())
        rvCategory.adapter = mCategoryAdapter
        //menu
        rvMenu.layoutManager = menuLayoutManager
        rvMenu.adapter = mMenuAdapter
        // The pinned decoration is keyed to the binder type of StrategyCategoryEntity, so the
        // current category header stays at the top while its items scroll under it.
        rvMenu.addItemDecoration(PinnedHeaderItemDecoration.Builder(mMenuAdapter.getBinderType<StrategyCategoryEntity>()).disableHeaderClick(false).create())
        // A header row takes every span (3 with menuLayoutManager), so it starts its own row. Item
        // rows take one span each, so three sit side by side.
        mMenuAdapter.setGridSpanSizeLookup { gridLayoutManager, _, position ->
            if (mMenuAdapter.getItem(position) is StrategyCategoryEntity) {
                gridLayoutManager.spanCount
            } else {
                1
            }
        }
        rvMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.paddingBottom > rvBottomPadding) {
                    //点击分类时临时加大的底部留白，滑动时恢复为默认值
                    recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, rvBottomPadding)
                }
                // Called on every scroll callback, including scrolls started by a category tap, so
                // the highlighted category follows the menu.
                selectedCategoryByFirstPosition(menuLayoutManager.findFirstVisibleItemPosition())
            }
        })
    }

    /**
     * 通过第一个显示的Item来设置Category的选中状态以及RV跟随
     */
    private fun selectedCategoryByFirstPosition(findFirstVisibleItemPosition: Int) {
        // -1 is RecyclerView.NO_POSITION, returned when no row is laid out, for example when the
        // list is empty.
        if (findFirstVisibleItemPosition == -1) {
            return
        }
        val item = mMenuAdapter.getItem(findFirstVisibleItemPosition)
        // Header rows and item rows both carry categoryIndex, so either kind maps to its category.
        // Any other row type gives -1, which leaves the selection unchanged.
        val position = when (item) {
            is StrategyCategoryEntity -> {
                item.categoryIndex
            }
            is StrategyCategoryEntity.Category -> {
                item.categoryIndex
            }
            else -> {
                -1
            }
        }
        if (position >= 0) {
            // categoryIndex must be a position in the category list. Exactly that entry becomes
            // selected, all rows rebind, and the list scrolls to keep it visible.
            mCategoryAdapter.data.forEachIndexed { index, category -> category.isSelected = index == position }
            mCategoryAdapter.notifyDataSetChanged()
            mBinding.rvCategory.scrollToPosition(position)
        }
    }

    /**
     * Shared by rvMenu, the scroll listener and the category click handler. It must be the manager
     * attached to rvMenu for findFirstVisibleItemPosition and scrollToPositionWithOffset to act on
     * that list.
     */
    private val menuLayoutManager: GridLayoutManager by lazy { GridLayoutManager(mContext, 3) }
    /**
     * Maps each row class to its binder. Because of this, the menu data is a List<Any> that mixes
     * headers and items.
     */
    private val mMenuAdapter = MyBinderAdapter().apply {
        addItemBinder(StrategyCategoryEntity::class.java, StrategyMenuTableBinder())
        addItemBinder(StrategyCategoryEntity.Category::class.java, StrategyMenuBinder())
    }

    private val mCategoryAdapter = StrategyCategoryAdapter().apply {
        // This listener reads mBinding, so it only works once the view is bound.
        setOnItemClickListener { adapter, view, position ->
            data.forEachIndexed { index, item -> item.isSelected = index == position }
            notifyDataSetChanged()
            // iconStartIndex must be the menu position of the category's first row. Position 0
            // needs only a plain scroll. For any other position, the bottom padding grows to the
            // list height minus rvBottomPadding so even the last section can sit at offset 0. For
            // example, a 1800px list with 120px default padding gets 1680px of padding.
            val itemPosition = getItem(position).iconStartIndex
            if (itemPosition == 0) {
                mBinding.rvMenu.scrollToPosition(itemPosition)
            } else {
                mBinding.rvMenu.setPadding(mBinding.rvMenu.paddingLeft, mBinding.rvMenu.paddingTop, mBinding.rvMenu.paddingRight, mBinding.rvMenu.height - rvBottomPadding)
                menuLayoutManager.scrollToPositionWithOffset(itemPosition, 0)
            }
        }
    }

    @Override
    override fun dataEvent(data: Pair<List<StrategyCategoryEntity>, List<Any>>) {
        super.dataEvent(data)
        // categoryIndex and iconStartIndex in these entities must match positions in first and
        // second respectively.
        mCategoryAdapter.setList(data.first)
        mMenuAdapter.setList(data.second)
    }

}

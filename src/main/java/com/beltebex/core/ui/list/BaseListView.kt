package com.beltebex.core.ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beltebex.core.vm.ViewStatus

/**
 * Every member is abstract, so each list screen supplies its own views, adapter, layout manager
 * and paging hooks. Both empty-view ids may be null. D is the adapter's item type: addListData
 * appends items and newListData replaces the whole set.
 */
interface BaseListView<D> {
    /**
     * 下拉刷新/上拉加载更多 布局
     */
    fun refreshLayout(): View?

    /**
     * recyclerview
     */
    fun recyclerView(): RecyclerView

    /**
     * recyclerview adapter
     */
    fun recyclerViewAdapter(): BaseQuickAdapter<D, out BaseViewHolder>

    /**
     * set up layoutManager
     */
    fun layoutManager(): RecyclerView.LayoutManager


    /**
     * load more offset
     */
    fun getLoadEndThreshold(): Int

    /**
     * set up recyclerview EmptyView id from xml
     */
    fun getEmptyViewLayoutId(): Int?

    /**
     * set up recyclerview EmptyView id from EmptyViewModule
     */
    fun getEmptyViewBindingId(): Int?

    /**
     * recyclerview init
     * all OnItemSlidingListener
     */
    fun initList()

    /**
     * manual auto refresh
     */
    fun manualRefresh(view: View)

    /**
     * create recyclerview EmptyView
     */
    fun createEmptyView(): View?

    /**
     * endRefresh listener
     */
    fun endRefresh(view: View)


    /**
     * 处理ViewState,所有列表ViewState
     */
    fun listViewStatusObserver(status: ViewStatus)

    /**
     * 显示缺省的页面
     *
     */
    fun showListEmpty()

    /**
     * 此方法为刷新方法，直接刷新列表即可
     *
     */
    fun refresh()


    /**
     * 该方法为加载更多的方法,在这里做加载更多的相关处理
     * 有些列表被卡住问题，显示FINISH_ALL
     * 有appBar的列表问题，没有加载更多，调用
     * false
     */
    fun isLoadMore(): Boolean

    /**
     * The next three members report how a load-more attempt ended: complete, failed or no more
     * data.
     */
    fun loadMore()

    /**
     * load more success
     */
    fun loadMoreComplete()

    /**
     * load more error
     */
    fun loadMoreFailed()

    /**
     * set up loadmore end status
     */
    fun loadMoreEnd()

    /**
     * 添加集合数据到列表尾部
     *
     * @param data
     */
    fun addListData(data: List<D>)

    /**
     * 更新数据源
     * 在recyclerViewAdapter 设置列表新的数据集合
     *
     * @param data 瀑布流刷新UI先闪烁问题看这里 设置一下
     */
    fun newListData(data: List<D>)


}

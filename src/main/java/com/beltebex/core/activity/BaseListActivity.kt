package com.beltebex.core.activity

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beltebex.core.ui.list.BaseListView
import com.beltebex.core.ui.list.refreshlayout.IRefreshAdapter
import com.beltebex.core.ui.list.refreshlayout.SmartRefreshAdapter
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 通用列表
 * @param VM BaseListViewModel
 * @param D 数据类型
 * @param V ViewDataBinding
 */
abstract class BaseListActivity<VM : BaseListViewModel<D>, D, V : ViewDataBinding> : BaseActivity<VM, List<D>, V>(), BaseListView<D> {

    /**
     * The out projection lets a subclass supply an adapter built on any BaseViewHolder subtype.
     */
    protected lateinit var mAdapter: BaseQuickAdapter<D, out BaseViewHolder>

    protected lateinit var mRecyclerView: RecyclerView

    /**
     * 列表布局管理器
     */
    protected lateinit var mLayoutManager: RecyclerView.LayoutManager

    /**
     * 空布局
     */
    protected var emptyView: View? = null
    /**
     * Set only when the empty view is inflated through getEmptyViewBindingId; it stays null for
     * the plain layout path.
     */
    protected var emptyBinding: ViewDataBinding? = null

    /**
     * 是否有加载更多的功能
     */
    protected var isAdapterLoadMore: Boolean = false

    /**
     * 数据全部加载完毕的标志
     */
    protected var isLoadMoreEnd: Boolean = false

    /**
     * 刷新控件适配器
     */
    protected var mRefreshLayout: IRefreshAdapter? = null

    /**
     * Runs initList right after the layout is set, so the views exist, and subscribes to
     * addDataList only afterwards, because addListData writes into mAdapter, which initList
     * assigns.
     */
    override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        initList()
        mViewModel.addDataList.observe(this, this::addListData)
    }

    //列表数据加载完毕
    override fun dataEvent(data: List<D>) {
        newListData(data)
    }

    /**
     * Base status handling runs first, then the list-only statuses for no more data and load-more
     * error.
     */
    override fun viewStatusObserver(status: ViewStatus) {
        super.viewStatusObserver(status)
        listViewStatusObserver(status)
    }

    override fun showSuccess() {
        super.showSuccess()
        loadMoreComplete()
    }

    /**
     * 移除加载中view
     */
    override fun hideLoadingView() {
        super.hideLoadingView()
        loadMoreComplete()
    }

    override fun showEmpty() {
        super.showEmpty()
        showListEmpty()
    }

    override fun layoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(mContext)
    }

    override fun refreshLayout(): View? = null

    override fun getEmptyViewLayoutId(): Int? = null

    override fun getEmptyViewBindingId(): Int? = null

    override fun getLoadEndThreshold(): Int = 0

    override fun initList() {
        mRecyclerView = this.recyclerView()
        mAdapter = this.recyclerViewAdapter()

        // Decided once, from the adapter's type; isLoadMore returns this flag, and it guards every
        // use of loadMoreModule below.
        isAdapterLoadMore = mAdapter is LoadMoreModule

        mLayoutManager = layoutManager()
        mRecyclerView.layoutManager = mLayoutManager

        val vLayout = refreshLayout()
        // Only a SmartRefreshLayout gets wrapped; for any other view, or the default null,
        // mRefreshLayout stays null and every endRefresh call is skipped.
        mRefreshLayout = when (vLayout) {
            is SmartRefreshLayout -> SmartRefreshAdapter(vLayout) { endRefresh(it) }.apply {
                // A pull gesture first calls the manualRefresh hook and then the activity's
                // refresh, which reloads through the view model.
                setOnIRefreshListener {
                    manualRefresh(vLayout)
                    this@BaseListActivity.refresh()
                }
            }
            else -> null
        }

        if (this.isLoadMore()) {
            // Load more starts disabled, so paging cannot run before the first page arrives;
            // newListData turns it on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            mAdapter.loadMoreModule.setOnLoadMoreListener { this.loadMore() }
        }
        mRecyclerView.adapter = mAdapter
    }

    override fun listViewStatusObserver(status: ViewStatus) {
        when (status) {
            //没有更多数据
            ViewStatus.LIST_NO_MORE_DATA -> this.loadMoreEnd()
            //加载更多错误
            ViewStatus.LIST_LOAD_MORE_ERROR -> this.loadMoreFailed()
            else -> {}
        }
    }

    override fun endRefresh(view: View) {

    }

    override fun manualRefresh(view: View) {

    }

    override fun refresh() {
        if (this.isLoadMore()) {
            // While a page is still loading, the refresh is dropped and its animation stopped, so
            // the two requests never overlap.
            if (mAdapter.loadMoreModule.isLoading) {
                mRefreshLayout?.endRefresh()
                return
            }
            // Paging is switched off during the refresh and switched on again when newListData
            // receives the fresh list.
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        mViewModel.refresh()
    }

    override fun isLoadMore(): Boolean = isAdapterLoadMore

    override fun loadMore() {
        mViewModel.loadMore()
    }

    override fun newListData(data: List<D>) {
        if (this.isLoadMore()) {
            // A new first page clears the end flag, so later loadMoreComplete calls reach the
            // adapter again.
            isLoadMoreEnd = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
        mAdapter.setList(data)
    }

    override fun addListData(data: List<D>) {
        mAdapter.addData(data)
    }

    /**
     * 空页面
     */
    override fun showListEmpty() {
        //列表空也要先把刷新动画关闭
        mRefreshLayout?.endRefresh()
        // The list is cleared on every empty status, but the empty view is created and attached
        // only once and then reused.
        mAdapter.setList(null)
        if (emptyView != null) {
            return
        }
        createEmptyView()?.let {
            mAdapter.setEmptyView(it)
            emptyView = it
        }
    }

    override fun loadMoreComplete() {
        mRefreshLayout?.endRefresh()
        // After loadMoreEnd sets isLoadMoreEnd, the showSuccess it calls comes back here and skips
        // loadMoreComplete, so the end state is kept.
        if (this.isLoadMore() && !isLoadMoreEnd) {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun loadMoreFailed() {
        mRefreshLayout?.endRefresh()
        if (this.isLoadMore()) {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun loadMoreEnd() {
        if (this.isLoadMore()) {
            isLoadMoreEnd = true
            // The flag passed to loadMoreEnd is true only when a threshold is set and the list is
            // shorter than it. With a threshold of 10, 4 items give true and 12 items give false.
            // With the default of 0, it is always false.
            mAdapter.loadMoreModule.loadMoreEnd(getLoadEndThreshold() > 0 && mAdapter.itemCount < getLoadEndThreshold())
        }
        this.showSuccess()
    }

    /**
     * A binding id wins over a layout id. Because both default to null, no empty view is made
     * unless a subclass overrides one of them.
     */
    override fun createEmptyView(): View? = if (null != this.getEmptyViewBindingId()) {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext), this.getEmptyViewBindingId()!!, null, false).also {
            emptyBinding = it
        }!!.root
    } else if (null != this.getEmptyViewLayoutId()) {
        LayoutInflater.from(mContext).inflate(this.getEmptyViewLayoutId()!!, null, false)
    } else {
        null
    }
}

/*
 * Drives a paged list screen: initList wires the recycler view, adapter, optional pull-to-refresh
 * wrapper and load-more listener, then view-model output flows back as whole lists (dataEvent to
 * newListData), appended pages (addDataList to addListData) or status values. Load-more stays off
 * until a whole list arrives, and refresh turns it off again so a refresh and a page load don't
 * overlap. Status callbacks from the base fragment are chained into ending the refresh indicator
 * and settling the load-more footer.
 */
package com.beltebex.core.fragment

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

abstract class BaseListFragment<VM:BaseListViewModel<D>,D,V : ViewDataBinding> : BaseFragment<VM,List<D>,V>(),
    BaseListView<D> {

    protected lateinit var mRecyclerView: RecyclerView
    protected lateinit var mAdapter: BaseQuickAdapter<D, out BaseViewHolder>
    protected  var mRefreshLayout: IRefreshAdapter?=null
    protected lateinit var mLayoutManager: RecyclerView.LayoutManager
    protected var emptyView: View?=null
    protected var emptyBinding:ViewDataBinding?=null
    /**
     * Set once in initList from whether the adapter implements LoadMoreModule; every
     * loadMoreModule access below is gated on it through isLoadMore.
     */
    protected var isAdapterLoadMore = false
    /**
     * True from loadMoreEnd until the next whole list, so loadMoreComplete can't reset the footer
     * out of its end state.
     */
    protected var isLoadMoreEnd = false
    override fun layoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(mContext)
    }

    override fun initList() {
        mRecyclerView=recyclerView()
        mAdapter=recyclerViewAdapter()
        isAdapterLoadMore = mAdapter is LoadMoreModule
        mLayoutManager = layoutManager()
        mRecyclerView.layoutManager=mLayoutManager
        val view=refreshLayout()
        // Only a SmartRefreshLayout gets wrapped; a pull-to-refresh triggers manualRefresh and then refresh
        mRefreshLayout=when(view){
            is SmartRefreshLayout-> SmartRefreshAdapter(view){
                // The wrapper's end callback passes the layout to endRefresh, which does nothing
                // unless overridden.
                endRefresh(it)
            }.also { adapter ->
                adapter.setOnIRefreshListener {
                    manualRefresh(view)
                    refresh()
                }
            }
            else->null
        }
        if (isLoadMore()) {
            // Kept off until newListData, so the footer can't start a page load before any data is
            // shown.
            mAdapter.loadMoreModule.isEnableLoadMore=false
            mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        }
        mRecyclerView.adapter = mAdapter
    }

    override fun listViewStatusObserver(status: ViewStatus) {
        when(status){
            ViewStatus.LIST_NO_MORE_DATA->{
                loadMoreEnd()
            }
            ViewStatus.LIST_LOAD_MORE_ERROR->{
                loadMoreFailed()
            }
            else->{

            }
        }
    }

    override fun refresh() {
        if(isLoadMore()){
            // With a page load in flight the refresh is dropped and only the indicator stops, so
            // two requests never race.
            if(mAdapter.loadMoreModule.isLoading){
                mRefreshLayout?.endRefresh()
                return
            }else{
                // Switched back on by newListData once the refreshed list arrives.
                mAdapter.loadMoreModule.isEnableLoadMore=false
            }
        }
        mViewModel.refresh()
    }

    override fun isLoadMore(): Boolean = isAdapterLoadMore

    override fun loadMore() {
        mViewModel.loadMore()
    }

    override fun newListData(data: List<D>) {
        if(isLoadMore()){
            isLoadMoreEnd=false
            mAdapter.loadMoreModule.isEnableLoadMore=true
        }
        mAdapter.setList(data)
    }

    override fun addListData(data: List<D>) {
        mAdapter.addData(data)
    }

    override fun initViewModelAndBinding() {
        super.initViewModelAndBinding()
        // Appended pages arrive here, while whole lists reach newListData through dataEvent.
        mViewModel.addDataList.observe(viewLifecycleOwner,this::addListData)
        initList()
    }

    override fun showListEmpty() {
        mRefreshLayout?.endRefresh()
        // Items are cleared on every empty state, but the empty view is built only once and then
        // reused.
        mAdapter.setList(null)
        if(emptyView!=null)return
        emptyView = createEmptyView()
        if(emptyView!=null){
            mAdapter.setEmptyView(emptyView!!)
        }
    }

    override fun loadMoreComplete() {
        mRefreshLayout?.endRefresh()
        if(isLoadMore()&&!isLoadMoreEnd){
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun loadMoreFailed() {
        mRefreshLayout?.endRefresh()
        if(isLoadMore()){
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun loadMoreEnd() {
        if(isLoadMore()){
            isLoadMoreEnd=true
            // The flag hides the end footer when the list is short: threshold 10 with 4 items
            // gives 0<10 and 4<10, so true; with the default threshold 0 it is always false.
            mAdapter.loadMoreModule.loadMoreEnd(getLoadEndThreshold()>0&&mAdapter.itemCount<getLoadEndThreshold())
        }
        // showSuccess leads to loadMoreComplete, which still ends the refresh indicator but skips
        // the footer reset because isLoadMoreEnd is now true.
        showSuccess()
    }

    override fun createEmptyView(): View?{
        // A data-binding layout wins over a plain layout id; with neither, null is returned and
        // showListEmpty sets no empty view.
        return if(getEmptyViewBindingId()!=null){
            emptyBinding=DataBindingUtil.inflate(LayoutInflater.from(mContext),getEmptyViewBindingId()!!,null,false)
            emptyBinding!!.root
        }else{
            if(getEmptyViewLayoutId()!=null){
                LayoutInflater.from(mContext).inflate(getEmptyViewLayoutId()!!,null,false)
            }else{
                null
            }
        }
    }

    override fun getEmptyViewLayoutId(): Int? =null

    override fun getEmptyViewBindingId(): Int?=null

    override fun refreshLayout(): View? = null

    override fun endRefresh(view: View) {

    }

    override fun getLoadEndThreshold(): Int = 0

    override fun manualRefresh(view: View) {

    }

    override fun dataEvent(data: List<D>) {
        newListData(data)
    }

    override fun viewStatusObserver(status: ViewStatus) {
        super.viewStatusObserver(status)
        listViewStatusObserver(status)
    }

    override fun showSuccess() {
        super.showSuccess()
        // Every success or hidden loading view also ends the refresh indicator and completes a
        // pending page load.
        loadMoreComplete()
    }

    override fun hideLoadingView() {
        super.hideLoadingView()
        loadMoreComplete()
    }

    override fun showEmpty() {
        super.showEmpty()
        // The base empty state runs first, then the list is cleared and gets its empty view.
        showListEmpty()
    }

}

/*
 * Keeps a paged list's state on top of BaseViewModel. refresh resets the counters and calls the
 * subclass's load, which usually subscribes to a Flow through one of the subscribe helpers. Each
 * result reaches complete, which either replaces the list through setData or appends it through
 * addDataList, then picks the list status from the total and the page size. Loaded items are also
 * kept in mAllData, so onCreate and onResume can show them again without loading. load should read
 * page before its result arrives, since complete advances it.
 */
package com.beltebex.core.vm

import androidx.lifecycle.LiveData
import com.beltebex.core.event.SingleLiveEvent
import com.beltebex.core.model.Paged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

abstract class BaseListViewModel<D> : com.beltebex.core.vm.BaseViewModel<List<D>>() {

    // 分页 已加载的数据数量
    var currentSize = 0
    /**
     * Holds every item loaded since the last refresh, in order. refresh clears it, and complete
     * appends each result to it, a refresh's result included.
     */
    private var mAllData: MutableList<D> = ArrayList()

    // --------刷新加载更多-------//
    var page: Int = 1
    var pageSize: Int = 20
    var isRefresh = true

    // Also callable as a function; the JVM name keeps it apart from the property's getter.
    @JvmName("isRefreshCall")
    fun isRefresh(): Boolean = isRefresh

    // --------刷新加载更多-------//

    open fun refresh() {
        // While isReset is set, refresh returns without clearing anything or loading; onResume
        // clears the flag after it replays mAllData.
        if (isReset) {
            return
        }
        mAllData.clear()
        currentSize = 0
        isRefresh = true
        page = 1
        load()
    }

    open fun loadMore() {
        isRefresh = false
        load()
    }

    override fun initData() {
        refresh()
    }

    /**
     * 首次加载数据
     * 已有数据时标记为重置状态，不再自动加载
     */
    override fun onCreate() {
        // isReset is true when items from an earlier load are still held. In that case no load
        // starts, and onResume shows the kept items instead.
        isReset = mAllData.isNotEmpty()
        if (!isReset && isAutoLoad()) {
            initData()
        }
    }

    /**
     * 重置状态下恢复已加载的全部数据
     */
    override fun onResume() {
        if (isReset && mAllData.isNotEmpty()) {
            setData(mAllData)
            // Sends the current status again, so observers get it together with the restored data.
            setViewStatus(viewStatus.value)
            isReset = false
        }
    }

    /**
     * 一次加载完成，根据总数和本页数量决定列表状态
     */
    fun complete(
        data: List<D>?,
        totalCount: Long? = null,
        size: Int? = null,
        isPaging: Boolean = if (totalCount == null) false else totalCount > 0
    ) {
        // Null data counts as an empty list and a null total as 0. size falls back to the number
        // of items received.
        val data_ = data ?: ArrayList()
        val totalCount_ = totalCount ?: 0
        val size_ = size ?: data_.size
        mAllData.addAll(data_)
        if (isRefresh) {
            setData(data_)
            setViewStatus(
                when {
                    data_.isEmpty() -> ViewStatus.EMPTY
                    // With pageSize 20, a refresh that returns 15 items of total 15 gives
                    // LIST_NO_MORE_DATA, and 20 items of total 45 give SUCCESS. When isPaging is
                    // false, any non-empty refresh gives SUCCESS.
                    isPaging && (totalCount_ <= size_ || size_ < pageSize) -> ViewStatus.LIST_NO_MORE_DATA
                    else -> ViewStatus.SUCCESS
                }
            )
            currentSize = size_
        } else {
            if (data_.isNotEmpty()) {
                setAddDataList(data_)
                currentSize += size_
                setViewStatus(
                    when {
                        // Continuing with total 45: a second page of 20 makes currentSize 40,
                        // which is still below 45, so the status is SUCCESS. A third page of 5
                        // makes it 45 and gives LIST_NO_MORE_DATA. With total 0, every non-empty
                        // load-more ends in LIST_NO_MORE_DATA.
                        totalCount_ > currentSize && size_ >= pageSize -> ViewStatus.SUCCESS
                        else -> ViewStatus.LIST_NO_MORE_DATA
                    }
                )
            } else {
                setViewStatus(ViewStatus.LIST_NO_MORE_DATA)
            }
        }
        // page advances after every completed load, including an empty load-more. A refresh's
        // answer leaves page 2 next, also when two refreshes were out at once.
        page = if (isRefresh) 2 else page + 1
    }

    override fun showError(prompt: String?) {
        setLoadSirMsg(prompt)
        setViewStatus(
            when {
                // The status depends on which kind of load failed: a refresh gives ERROR, and a
                // load-more gives LIST_LOAD_MORE_ERROR.
                isRefresh -> ViewStatus.ERROR
                else -> ViewStatus.LIST_LOAD_MORE_ERROR
            }
        )
    }

    override fun retry() {
        // Before the refresh, as in BaseViewModel.retry: a near backend can answer at once.
        showLoading()
        refresh()
    }

    /**
     * Carries only the items of one load-more, while a refresh's items go through setData.
     */
    private val _addDataList = SingleLiveEvent<List<D>>()
    val addDataList: LiveData<List<D>> = _addDataList

    protected fun setAddDataList(addDataList: List<D>) {
        _addDataList.value = addDataList
    }

    /**
     * Implementations request the data for page and pageSize and hand the result to complete, so
     * that page and the status move on.
     */
    protected abstract fun load()

    /**
     * Passes the Flow to BaseViewModel's subscribe. By default, each emitted Paged goes to
     * complete with its records, total and size.
     */
    fun <T : com.beltebex.core.model.Paged<D>> Flow<T>.subscribePaged(
        showLoading: Boolean = page == 0,
        flowOn: CoroutineContext = Dispatchers.IO,
        isShowError: Boolean = true,
        isShowContent: Boolean = true,
        onError: (Throwable) -> Boolean = { true },
        onCompletion: () -> Unit = {},
        action: (com.beltebex.core.model.Paged<D>) -> Unit = { complete(it.records, it.total, it.size) }
    ): Job = subscribe(showLoading, flowOn, isShowError, isShowContent, onError, onCompletion, action)

    /**
     * Maps each value to a Paged with dataAndTotal before calling subscribePaged, so the default
     * complete action always applies here.
     */
    fun <T> Flow<T>.subscribePaging(
        showLoading: Boolean = page == 0,
        flowOn: CoroutineContext = Dispatchers.IO,
        isShowError: Boolean = true,
        isShowContent: Boolean = true,
        onError: (Throwable) -> Boolean = { true },
        onCompletion: () -> Unit = {},
        dataAndTotal: (T) -> com.beltebex.core.model.Paged<D>
    ): Job = map { dataAndTotal(it) }.subscribePaged(
        showLoading,
        flowOn,
        isShowError,
        isShowContent,
        onError,
        onCompletion
    )

    @JvmName("subscribeListCall")
    fun <T> Flow<T>.subscribeListCall(
        showLoading: Boolean = page == 0,
        flowOn: CoroutineContext = Dispatchers.IO,
        isShowError: Boolean = true,
        isShowContent: Boolean = true,
        onError: (Throwable) -> Boolean = { true },
        onCompletion: () -> Unit = {},
        dataList: (T) -> List<D>
    ): Job = subscribePaging(showLoading, flowOn, isShowError, isShowContent, onError, onCompletion) {
        // A total of 0 makes complete treat the result as not paged.
        Paged(dataList(it), 0L)
    }

    @JvmName("subscribeList")
    fun <T : List<D>> Flow<T>.subscribeList(
        showLoading: Boolean = page == 0,
        flowOn: CoroutineContext = Dispatchers.IO,
        isShowError: Boolean = true,
        isShowContent: Boolean = true,
        onError: (Throwable) -> Boolean = { true },
        onCompletion: () -> Unit = {},
        action: (T) -> List<D> = { it as? MutableList<D> ?: it.toMutableList() }
    ): Job = subscribeListCall(showLoading, flowOn, isShowError, isShowContent, onError, onCompletion, action)
}

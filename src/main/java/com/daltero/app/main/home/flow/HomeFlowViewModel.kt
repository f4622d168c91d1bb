/*
 * Loads pages of home contents for the chosen recommendId and hands them to BaseListViewModel's
 * list state. Setting recommendId calls refresh; load builds a request from the current page, page
 * size and city, runs it on the IO dispatcher, and reports loading, error or content through view
 * statuses.
 */
package com.daltero.app.main.home.flow

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.location.curCity
import com.daltero.app.main.home.entity.HomePageContentsEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HomeFlowViewModel : BaseListViewModel<HomePageContentsEntity>() {

    var recommendId: Int? = null
        set(value) {
            field = value
            // Every assignment refreshes, even with the same value or null; with null, load then
            // returns without a request.
            refresh()
        }

    override fun load() {

        recommendId ?: return

        // City code falls back to 0 when no current city or adcode is known.
        val contents = mcwApi.getHomePageContents(
            mutableMapOf(
                "recommendId" to recommendId!!,
                "page" to page,
                "size" to pageSize,
                "cityCode" to (curCity?.city?.adcode ?: 0)
            )
        ).map { Paged(it.data, Long.MAX_VALUE) }
        // Captured before launching so onStart checks the page as it was when load was called.
        val isFirstPage = page == 0

        viewModelScope.launch {
            contents
                .flowOn(Dispatchers.IO)
                .onStart { if (isFirstPage) showLoading() }
                .catch {
                    if (this !is BaseListViewModel<*>)
                        showError()
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${it.message} \n$it")
                    val error = ExceptionHandle.handleException(it)
                    // A refresh failure sets ERROR, while a failed later page sets
                    // LIST_LOAD_MORE_ERROR.
                    if (isRefresh) setViewStatus(ViewStatus.ERROR) else setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                    error.commonHandleException()
                }
                .onCompletion { if (viewStatus.value == ViewStatus.LOADING) showContent() }
                .collect {
                    try {
                        // A null item passes nulls for records, total and size into complete.
                        complete(it?.records, it?.total, it?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val error = ExceptionHandle.handleException(e)
                        if (isRefresh) setViewStatus(ViewStatus.ERROR) else setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                        error.commonHandleException()
                    }
                }
        }
    }
}

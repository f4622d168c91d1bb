/*
 * Runs a company search for a keyword and feeds the results into the paged list state that
 * BaseListViewModel keeps. Assigning keyword calls refresh(), which leads to load(). load() builds
 * the request from keyword, page and pageSize, then collects the response flow in viewModelScope.
 * The upstream work runs on Dispatchers.IO, loading, error and content states are set around it,
 * and each received page is handed to complete().
 */
package com.daltero.app.main.home.search.company

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.company.entity.CompanyEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SearchCompanyViewModel : BaseListViewModel<CompanyEntity>() {

    /**
     * Each assignment, even of an unchanged value, calls refresh(), so the search is reissued at
     * once.
     */
    var keyword: String? = null
        set(value) {
            field = value
            refresh()
        }

    override fun load() {
        // A null or empty keyword skips the request and sets an empty list instead.
        if (keyword.isNullOrEmpty()) {
            setData(ArrayList())
            return
        }
        val flow = mapBaseResp(
            mcwApi.searchCompany(
                mutableMapOf(
                    "keyword" to keyword!!,
                    "page" to page,
                    "size" to pageSize
                )
            )
        )
        // The loading state is shown only when page is 0. Requests for later pages run without it.
        val visibleLoading = page == 0
        viewModelScope.launch {
            // The search result is a plain list, so it is wrapped as a single page with an unbounded total
            flow.map { Paged(it, Long.MAX_VALUE) }
                .flowOn(Dispatchers.IO)
                .onStart {
                    if (visibleLoading) {
                        showLoading()
                    }
                }
                .catch { e ->
                    showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    val appException = ExceptionHandle.handleException(e)
                    // isRefresh picks the error state: a failed refresh sets ERROR, and a failed
                    // load-more sets LIST_LOAD_MORE_ERROR.
                    if (isRefresh) {
                        setViewStatus(ViewStatus.ERROR)
                    } else {
                        setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                    }
                    commonHandleException(appException)
                }
                .onCompletion {
                    // Only a status still at LOADING is replaced with content, so an ERROR set in
                    // catch is not overwritten.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    // The catch operator only covers upstream failures, so errors thrown while
                    // complete() applies the page are handled here in the same way.
                    try {
                        complete(it.records, it.total, it.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val appException = ExceptionHandle.handleException(e)
                        if (isRefresh) {
                            setViewStatus(ViewStatus.ERROR)
                        } else {
                            setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                        }
                        commonHandleException(appException)
                    }
                }
        }
    }

}

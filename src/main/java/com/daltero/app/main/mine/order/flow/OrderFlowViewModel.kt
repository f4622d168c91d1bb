/*
 * Loads one page of orders filtered by a status string and reports the request's progress through
 * the list view status. Assigning orderType calls refresh; load builds a request from the current
 * page and pageSize, runs it on the IO dispatcher and passes the records to complete. Failures
 * from the request or from complete go through ExceptionHandle and set ERROR when refreshing or
 * LIST_LOAD_MORE_ERROR when loading more.
 */
package com.daltero.app.main.mine.order.flow

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.mine.order.entity.OrderListEntity
import com.daltero.app.network.mcwApi
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderFlowViewModel : BaseListViewModel<OrderListEntity>(){

    // Sent as the "status" filter; every assignment reloads the list
    var orderType: String? by Delegates.observable(null) {
            // The observer ignores old and new values, so assigning the same value or null still
            // calls refresh.
            _, _, _ ->
        refresh()
    }

    override fun load() {
        // Until a status is assigned, no request is made and the view status is left unchanged.
        if(orderType == null) return

            // Each response is wrapped with a total of Long.MAX_VALUE, so complete never gets a
            // real item count.
            val flow = mcwApi
                .getOrderList(
                    mutableMapOf(
                        "page" to page,
                        "size" to pageSize,
                        "status" to orderType!!
                    )
                )
                .mapBaseResp()
                .map { Paged(it, Long.MAX_VALUE) }
            // Only the first page shows the loading state
            val showLoading = page == 0

            // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                flow
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // showLoading was read before launch, so a later change to page cannot
                        // change this decision.
                        if (showLoading) {
                            showLoading()
                        }
                    }
                    .catch { e ->
                        if (this !is BaseListViewModel<*>) {
                            showError()
                        }
                        e.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n" + e.message + " \n" + e)
                        val appException = ExceptionHandle.handleException(e)
                        // For example, a failed second page sets LIST_LOAD_MORE_ERROR and leaves
                        // the rows already shown in place.
                        if (isRefresh()) {
                            setViewStatus(ViewStatus.ERROR)
                        } else {
                            setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                        }
                        commonHandleException(appException)
                    }
                    .onCompletion {
                        // onCompletion also runs after catch, but ERROR is not LOADING, so
                        // showContent cannot overwrite an error.
                        if (viewStatus.value == ViewStatus.LOADING) {
                            showContent()
                        }
                    }
                    .collect { paged ->
                        try {
                            // Errors thrown by complete are handled here because catch only covers
                            // steps above it in the chain.
                            complete(paged.records, paged.total, paged.size)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val appException = ExceptionHandle.handleException(e)
                            if (isRefresh()) {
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

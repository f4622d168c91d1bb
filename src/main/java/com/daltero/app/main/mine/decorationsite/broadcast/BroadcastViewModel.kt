/*
 * Loads the construction-site report list for one order and feeds it into the list state shared
 * with BaseListViewModel. load picks one of two endpoints by reportType and wraps the whole
 * response as a single page. It collects the result on viewModelScope, with fetching moved to the
 * IO dispatcher. Failures from the flow or from complete both go through handleLoadError, which
 * picks the error status by whether the current load is a refresh.
 */
package com.daltero.app.main.mine.decorationsite.broadcast

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.mine.decorationsite.entity.DecoSiteBroadcastEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BroadcastViewModel : BaseListViewModel<DecoSiteBroadcastEntity>() {
    var orderId: Long? = null
    var reportType: Int = 0

    override fun load() {
        // Nothing is requested while orderId is null, so it must be set before load is called.
        orderId?.let { orderId ->
            val flow = if (reportType == 0) {
                // reportType 0 selects the broadcast endpoint; any other value, for example 1,
                // selects the QC endpoint.
                mcwApi.getDecorationSiteBroadcast(orderId)
            } else {
                mcwApi.getDecorationSiteQC(orderId)
            }.mapBaseResp()
            // Loading indicator only for the first page
            val showLoading = page == 0
            // The whole list comes in one response, so it is wrapped as a single unbounded page
            val paged = flow.map { Paged(it, Long.MAX_VALUE) }
            viewModelScope.launch {
                paged.flowOn(Dispatchers.IO)
                    .onStart {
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
                        // Once the error is handled here, the flow ends without emitting, so
                        // collect below never runs.
                        handleLoadError(e)
                    }
                    .onCompletion {
                        // Content is shown only if the status is still LOADING, so an ERROR set by
                        // handleLoadError is not overwritten.
                        if (viewStatus.value == ViewStatus.LOADING) {
                            showContent()
                        }
                    }
                    .collect {
                        try {
                            // Errors thrown while applying the page are reported the same way as
                            // request errors.
                            complete(it.records, it.total, it.size)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            handleLoadError(e)
                        }
                    }
            }
        }
    }

    private fun handleLoadError(e: Throwable) {
        val appException = ExceptionHandle.handleException(e)
        // A failed refresh shows a full error state; a failed later page keeps the list and marks
        // only load-more as failed.
        if (isRefresh()) {
            setViewStatus(ViewStatus.ERROR)
        } else {
            setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
        }
        commonHandleException(appException)
    }
}

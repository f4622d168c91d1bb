/*
 * Handles a failed paged flow: it may show the error state, logs the failure and converts the
 * throwable through ExceptionHandle. It then sets the list status and runs the optional common
 * handling the same way PagedEmitCollector does.
 */
package com.beltebex.core.vm

import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.network.errorhandler.ExceptionHandle

import kotlinx.coroutines.flow.FlowCollector

class PagedErrorHandler(
    private val isShowError: Boolean,
    private val viewModel: BaseViewModel<*>,
    private val listViewModel: BaseListViewModel<*>,
    private val isShowRefreshError: Boolean,
    private val onError: (Throwable) -> Boolean
) {

    fun handle(collector: FlowCollector<*> , e: Throwable) {
        // showError is skipped when the collector is itself a BaseListViewModel, even if
        // isShowError is true.
        if (isShowError && collector !is BaseListViewModel<*>) {
            viewModel.showError()
        }
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n" + e.message + " \n" + e)
        val error =
            ExceptionHandle.handleException(e)
        if (listViewModel.isRefresh) {
            if (isShowRefreshError) {
                listViewModel.setViewStatus(ViewStatus.ERROR)
            }
        } else {
            listViewModel.setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
        }
        // Common handling runs only when onError returns true.
        if (onError(error)) {
            commonHandleException(error)
        }
    }
}

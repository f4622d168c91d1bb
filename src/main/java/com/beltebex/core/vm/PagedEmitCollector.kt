/*
 * Runs action on each emitted value and turns an Exception it throws into a view status instead of
 * passing it on. A refresh gets ERROR only if isShowRefreshError is set, and any other load gets
 * LIST_LOAD_MORE_ERROR.
 */
package com.beltebex.core.vm

import com.beltebex.common.exception.commonHandleException
import com.beltebex.network.errorhandler.ExceptionHandle

import kotlinx.coroutines.flow.FlowCollector

class PagedEmitCollector<T>(
    private val action: (T) -> Unit,
    private val listViewModel: BaseListViewModel<*>,
    private val isShowRefreshError: Boolean,
    private val onError: (Throwable) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            action(value)
        } catch (e: Exception) {
            e.printStackTrace()
            val error =
                ExceptionHandle.handleException(e)
            if (listViewModel.isRefresh) {
                if (isShowRefreshError) {
                    listViewModel.setViewStatus(ViewStatus.ERROR)
                }
            } else {
                listViewModel.setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
            }
            // If onError returns true, the converted error goes on to commonHandleException, and
            // false skips that common handling.
            if (onError(error)) {
                commonHandleException(error)
            }
        }
    }
}

/*
 * Hands each emitted page to owner through complete, passing the records, total and size read from
 * the value cast to Paged; a null value passes nulls for all three. Any exception thrown there
 * becomes an AppException, which sets receiver's view status and then goes to
 * commonHandleException when onError returns true.
 */
package com.beltebex.core.vm

import com.beltebex.common.exception.AppException
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.model.Paged
import com.beltebex.network.errorhandler.ExceptionHandle
import kotlinx.coroutines.flow.FlowCollector

class SubscribePagedCollector<T, D>(
    private val receiver: BaseListViewModel<*>,
    private val isShowError: Boolean,
    private val onError: (throwable: Throwable) -> Boolean,
    private val owner: BaseListViewModel<D>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            val paged = value as Paged<D>?
            owner.complete(paged?.records, paged?.total, paged?.size)
        } catch (e: Exception) {
            e.printStackTrace()
            val appException: AppException = ExceptionHandle.handleException(e)
            // During a refresh the error status is set only if isShowError is true, while a
            // load-more failure always sets LIST_LOAD_MORE_ERROR.
            if (receiver.isRefresh) {
                if (isShowError) {
                    receiver.setViewStatus(
                        viewStatus = ViewStatus.ERROR
                    )
                }
            } else {
                receiver.setViewStatus(
                    viewStatus = ViewStatus.LIST_LOAD_MORE_ERROR
                )
            }
            if (onError(appException)) {
                appException.commonHandleException()
            }
        }
    }
}

/*
 * Collects a paged flow inline and sets the loading, error and content states on a base view model
 * and a list view model around the collection. Loading is shown when collection starts. A failure
 * is logged, mapped through ExceptionHandle and recorded on the list. On completion, whether
 * normal or after a caught error, a status still at loading becomes content, and then the caller's
 * completion callback runs. Each element reaches onNext in order.
 */
package com.beltebex.core.vm

import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.network.errorhandler.ExceptionHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Collects a paged source, showing loading on start, updating the list
 * error state on failure and showing content on completion.
 */
 inline suspend fun <T> subscribePagedInlinedSubscribe(
   pagedFlowOn: CoroutineContext?,
   source: Flow<T>,
   isShowLoading: Boolean,
    baseViewModel: BaseViewModel<*>,
    isShowError: Boolean,
    isShowContent: Boolean,
    crossinline onCompletion: () -> Unit,
    crossinline onNext: (result: T) -> Unit,
    listModel: BaseListViewModel<*>,
    isShowErrorInlined: Boolean,
    crossinline onError: (e: Throwable) -> Boolean,

) {
     // With a null context the source runs in the collector's context; otherwise the upstream runs
     // in the given one.
     val sourceNew =  pagedFlowOn?.let {
         source.flowOn(pagedFlowOn)
     } ?: source
        sourceNew.onStart {
            if (isShowLoading) {
                baseViewModel.showLoading()
            }
        }
        .catch { e: Throwable ->
            if (isShowError) {
                // The check is made against the flow collector, not the view model
                if (this !is BaseListViewModel<*>) {
                    baseViewModel.showError()
                }
            }
            e.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n" + e.message + " \n" + e)
            var appException = ExceptionHandle.handleException(e)
            // A failed refresh sets the list to ERROR only when inline errors are wanted, while a
            // failed load-more sets LIST_LOAD_MORE_ERROR whatever the flags are.
            if (listModel.isRefresh) {
                if (isShowErrorInlined) {
                    listModel.setViewStatus(ViewStatus.ERROR)
                }
            } else {
                listModel.setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
            }
            // If onError returns true, the mapped exception goes to the common handler; if it
            // returns false, the caller has handled it.
            if (onError(appException)) {
                appException.commonHandleException()
            }
        }.onCompletion {
            if (isShowContent) {
                // Content replaces only a LOADING status, so any other status set earlier stays as
                // it is.
                if (baseViewModel.viewStatus.value == ViewStatus.LOADING) {
                    baseViewModel.showContent()
                }
            }
            onCompletion()
        }.collect {
            onNext(it)
        }
}

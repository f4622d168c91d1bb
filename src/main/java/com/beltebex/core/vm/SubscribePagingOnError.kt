/*
 * Error step for paged flows. It can show the base view model's error, logs the throwable and maps
 * it through ExceptionHandle. It then sets the list to ERROR on refresh, or to
 * LIST_LOAD_MORE_ERROR when loading more. The caller's onError returns true to let the common
 * exception handling run, and the companion is a default that returns true.
 */
package com.beltebex.core.vm

import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.network.errorhandler.ExceptionHandle
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribePagingOnError(
   private val isShowError: Boolean,
   private val baseViewModel: BaseViewModel<*>,
   private val listModel: BaseListViewModel<*>,
   private val isShowErrorInlined: Boolean,
   private val onError: (e: Throwable) -> Boolean
){
    suspend fun invoke(collector: FlowCollector<*>, value: Throwable) {
        if (isShowError) {
            // The check is made against the collector passed in, not against either view model.
            if (collector !is BaseListViewModel<*>) {
                baseViewModel.showError()
            }
        }
        value.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n" + value.message + " \n" + value)
        var appException = ExceptionHandle.handleException(value)
        if (listModel.isRefresh) {
            if (isShowErrorInlined) {
                listModel.setViewStatus(ViewStatus.ERROR)
            }
        } else {
            listModel.setViewStatus(
                ViewStatus.LIST_LOAD_MORE_ERROR
            )
        }
        if (onError(appException)) {
            appException.commonHandleException()
        }
    }

    companion object : (Throwable) -> Boolean {
        override fun invoke(throwable: Throwable): Boolean = true
    }
}

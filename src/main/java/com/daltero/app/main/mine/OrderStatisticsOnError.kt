/*
 * Error step for the order-count flow: optionally shows the error state, then prints and logs the
 * throwable and passes the converted exception to the shared handler.
 */
package com.daltero.app.main.mine

import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.mine.order.entity.OrderCountEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<OrderCountEntity>>.orderStatisticsOnError(
  showError: Boolean,
  vm: BaseViewModel<*>,
  e: Throwable
) {
  if (showError && this !is BaseListViewModel<*>) vm.showError()
  e.printStackTrace()
  LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
  // The converted exception, not the raw throwable, reaches the common handler.
  ExceptionHandle.handleException(e).also { commonHandleException(it) }
}

/*
 * Start step for the order-count flow: shows the view model's loading state when showLoadingDialog
 * is set.
 */
package com.daltero.app.main.mine

import com.beltebex.core.vm.BaseViewModel
import com.daltero.app.main.mine.order.entity.OrderCountEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<OrderCountEntity>>.orderStatisticsOnStart(
  showLoadingDialog: Boolean,
  vm: BaseViewModel<*>
) {
  if (showLoadingDialog) vm.showLoading()
}

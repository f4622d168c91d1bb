/*
 * Completion step for the order-count flow: switches the view model to content only when
 * showContent is set and it is still loading.
 */
package com.daltero.app.main.mine

import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.daltero.app.main.mine.order.entity.OrderCountEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<OrderCountEntity>>.orderStatisticsOnCompletion(
    showContent: Boolean,
    vm: BaseViewModel<*>
) {
    if (showContent && vm.viewStatus.value == ViewStatus.LOADING) vm.showContent()
}

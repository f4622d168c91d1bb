/*
 * Collects the order-count flow and wraps it with loading, error and content handling, which is
 * delegated to separate helper functions. Each emitted list goes to a collector bound to
 * MineViewModel. run() can move upstream work onto the given context, shows loading when the flow
 * starts, and routes exceptions to the error helper. It restores content when the flow ends,
 * whether it ended normally or through a caught error.
 */
package com.daltero.app.main.mine

import com.beltebex.core.vm.BaseViewModel
import com.daltero.app.main.mine.order.entity.OrderCountEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/**
 * 获取订单统计
 */
internal class OrderStatisticsSubscription(
    private val flowOn: CoroutineContext?,
    private val subscribe: Flow<List<OrderCountEntity>>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel<*>,
    private val isShowError: Boolean,
    private val isShowContent: Boolean,
    private val mineViewModel: MineViewModel
) {
    suspend fun run() {
        // flowOn changes only the upstream context; the operators chained below and the collector
        // still run in the caller's context.
        var subscribe = if (flowOn != null) subscribe.flowOn(flowOn) else subscribe
        // catch handles upstream exceptions only, not those thrown by the collector, and because
        // it sits before onCompletion, a caught error reaches onCompletion as a normal completion.
        subscribe
            .onStart { orderStatisticsOnStart(showLoading, viewModel) }
            .catch { orderStatisticsOnError(isShowError, viewModel, it) }
            .onCompletion { orderStatisticsOnCompletion(isShowContent, viewModel) }
            .collect(OrderStatisticsCollector(mineViewModel))//必须在最后收集，不然前面都不会执行
    }
}

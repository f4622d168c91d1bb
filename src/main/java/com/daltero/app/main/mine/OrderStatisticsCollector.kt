/*
 * Writes each order-count list into the view model's orderCountLiveData, passing any exception
 * from that assignment to the shared exception handler instead of letting it escape emit.
 */
package com.daltero.app.main.mine

import com.beltebex.common.exception.commonHandleException
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.mine.order.entity.OrderCountEntity
import kotlinx.coroutines.flow.FlowCollector

class OrderStatisticsCollector(private val viewModel: MineViewModel) :
    FlowCollector<List<OrderCountEntity>> {

    override suspend fun emit(value: List<OrderCountEntity>) {
        try {
            viewModel.orderCountLiveData.value = value
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).also { commonHandleException(it) }
        }
    }
}

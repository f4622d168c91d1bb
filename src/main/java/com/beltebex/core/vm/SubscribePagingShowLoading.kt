/*
 * Collector that shows loading on the base view model for each emitted value when loading is
 * enabled.
 */
package com.beltebex.core.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * 开始订阅默认显示Loading
 */
internal class SubscribePagingShowLoading(
     private val isShowLoading: Boolean,
     private val baseViewModel: BaseViewModel<*>
) : FlowCollector<Any>{
    override suspend fun emit(value: Any) {
        if (isShowLoading) {
            baseViewModel.showLoading()
        }
    }
}

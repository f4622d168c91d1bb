/*
 * Collector that, for each emitted value, switches the base view model from loading to content
 * when enabled and then runs the completion callback; its companion is a no-op default callback.
 */
package com.beltebex.core.vm

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribePagingOnCompletion(
      private val isShowContent: Boolean,
     private val baseViewModel: BaseViewModel<*>,
     private val onCompletion: () -> Unit
): FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        if (isShowContent) {
            if (baseViewModel.viewStatus.value == ViewStatus.LOADING) {
                baseViewModel.showContent()
            }
        }
        onCompletion()
    }

    companion object : () -> Unit {
        override fun invoke() = Unit
    }
}

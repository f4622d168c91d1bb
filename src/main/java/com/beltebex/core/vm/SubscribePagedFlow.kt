/*
 * Subscribes a paged flow, moving upstream work onto context when one is given. It wires loading,
 * error and completion handling around the flow, then collects it into a SubscribePagedCollector
 * that passes pages to owner. Upstream failures go to the catch step, while exceptions thrown as
 * owner consumes a page are handled inside the collector using the inlined error flag and
 * callback.
 */
package com.beltebex.core.vm

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T, D> subscribePagedFlow(
    context: CoroutineContext?,
    flow: Flow<T>,
    showLoading: Boolean,
    viewModel: BaseViewModel<*>,
    isShowError: Boolean,
    isShowContent: Boolean,
    onCompletion: () -> Unit = SubscribePagingOnCompletion,
    listViewModel: BaseListViewModel<*>,
    isShowErrorInlined: Boolean,
    onErrorInlined: (Throwable) -> Boolean = SubscribePagingOnError,
    owner: BaseListViewModel<D>
) {
    (context?.let { flow.flowOn(it) } ?: flow)
        .onStart { PagedLoadingStart(showLoading, viewModel).start() }
        .catch {
            // onCompletion is chained after catch, so it runs when the flow ends, whether it
            // finished normally or failed upstream.
            PagedErrorHandler(
                isShowError,
                viewModel,
                listViewModel,
                isShowErrorInlined,
                onErrorInlined
            ).handle(this, it)
        }
        .onCompletion { PagedCompletion(isShowContent, viewModel, onCompletion).complete() }
        .collect(
            SubscribePagedCollector(
                receiver = listViewModel,
                isShowError = isShowErrorInlined,
                onError = onErrorInlined,
                owner,
            )
        )

}

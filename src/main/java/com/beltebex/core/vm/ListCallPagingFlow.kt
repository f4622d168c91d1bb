/*
 * Lazily maps upstream values to Paged through ListCallPagingCollector, and upstream is collected
 * again on each collect call.
 */
package com.beltebex.core.vm

import com.beltebex.core.model.Paged

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListCallPagingFlow<T>(
    private val upstream: Flow<T>,
    private val dataList: (T) -> List<T>?
) :
    Flow<Paged<T>> {


    override suspend fun collect(collector: FlowCollector<Paged<T>>) {
        upstream.collect(ListCallPagingCollector(collector, dataList))
    }
}

/*
 * Wraps each upstream value in a Paged built from the list that dataList extracts, always with 0L.
 */
package com.beltebex.core.vm

import com.beltebex.core.model.Paged

import kotlinx.coroutines.flow.FlowCollector

class ListCallPagingCollector<T>(
    private val collector: FlowCollector<Paged<T>>,
    private val dataList: (T) -> List<T>?
) :
    FlowCollector<T> {


    override suspend fun emit(value: T) {
        collector.emit(Paged(dataList(value), 0L))
    }
}

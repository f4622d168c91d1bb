/*
 * Maps each element of an untyped flow through a function and emits the results downstream in
 * order, lazily as the flow is collected.
 */
package com.beltebex.core.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<Any?>.mapPrivate(code: (Any?) -> Any?): Flow<*>{
   return SubscribePagingInlinedMap(this, code)
}

internal class SubscribePagingInlinedMap(private val flow:Flow<Any?>, private val code: (Any?) -> Any?): Flow<Any?>{
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect {
            val move = code(it)
            collector.emit(move)
        }
    }
}

/*
 * Adapts a Retrofit Call into a Flow. It starts the call asynchronously or blocking, depending on
 * isAsync, and cancels the call when the flow closes.
 */
package com.beltebex.network.retrofit.adapter

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import retrofit2.CallAdapter

class FlowCallAdapter<R>(private val responseType: Type, private val isAsync: Boolean) :
    CallAdapter<R, Flow<out R>> {
    override fun responseType(): Type = responseType
    override fun adapt(call: Call<R>): Flow<R> {
        return callFlow(call, isAsync)
    }

    private fun <R> callFlow(call: Call<R>, isAsync: Boolean): Flow<R> {
        // Lets each Call start only once, because a Retrofit Call cannot run twice. A second
        // collection does not start it again.
        val ab = AtomicBoolean(false)
        return callbackFlow {
            if (ab.compareAndSet(false, true)) {
                if (isAsync) {
                    callEnqueueFlow(this, call)
                } else {
                    callExecuteFlow(this, call)
                }
                // Waits until the collector stops, then cancels the request.
                awaitClose { call.cancel() }
            }
        }
    }
}

package com.beltebex.network.retrofit.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets service methods return Flow<T>: the call runs when the flow is collected and emits the
 * response body once.
 */
class FlowCallAdapterFactory private constructor(private val isAsync: Boolean) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        check(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType), isAsync)
    }

    companion object {
        /**
         * @param isAsync true runs the call on OkHttp's threads (enqueue), false runs it on the
         * collecting thread (execute)
         */
        @JvmStatic
        @JvmOverloads
        fun create(isAsync: Boolean = true) = FlowCallAdapterFactory(isAsync)
    }
}

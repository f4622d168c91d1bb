/*
 * Wraps LiveEventBus in extension functions: posting sends the receiver or value under a string
 * key, and observing registers a lifecycle-bound observer for that key, typed by the reified T or
 * as Any; the JvmName-annotated variants give Java callers non-extension entry points.
 */
@file:JvmName("LiveEventBusHelperKt")

package com.beltebex.core.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *  @Description 事件总线 eventbus 的扩展函数
 */
fun <T : Any> T.busPost(key: String) {
    LiveEventBus.get<T>(key).post(this)
}

@JvmName("busPostValue")
fun <T : Any> busPost(value: T, key: String) {
    value.busPost(key)
}

//扩展函数 用于发布任意数值的事件
fun Any.busPostAny(key: String) {
    LiveEventBus.get<Any>(key).post(this)
}


inline fun <reified T : Any> LifecycleOwner.busObserve(key: String, observer: Observer<T>) {
    LiveEventBus.get(key, T::class.java).observe(this, observer)
}

/**
 * Sticky observers also get the last value already posted on the key.
 */
inline fun <reified T : Any> LifecycleOwner.busObserveSticky(key: String, observer: Observer<T>) {
    LiveEventBus.get(key, T::class.java).observeSticky(this, observer)
}

fun LifecycleOwner.busObserveAny(event: String, observer: Observer<Any>) {
    LiveEventBus.get(event, Any::class.java).observe(this, observer)
}

@JvmName("busObserveAnyOf")
fun busObserveAny(owner: LifecycleOwner, event: String, observer: Observer<Any>) {
    owner.busObserveAny(event, observer)
}

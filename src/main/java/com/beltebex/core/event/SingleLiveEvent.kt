/*
 * Passes each setValue to at most one observer. setValue raises the shared pending flag, and the
 * first wrapper whose compareAndSet clears it forwards the value. The wrappers map links a
 * caller's observer to its wrapper.
 */
package com.beltebex.core.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 每次setValue只分发一次的LiveData，重新订阅时不会再收到旧值
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = Observer<T> {
            // Only the first observer to see a new value gets it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // A wrapper passed in directly, as removeObservers does, falls back to itself, and its map
        // entry is dropped by value.
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.remove(wrapper)
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}

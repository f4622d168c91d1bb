package com.beltebex.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.beltebex.core.vm.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    class AdViewModel : BaseViewModel<String>() {
        override fun initData() {}
    }

    /** A view that follows [vm] as BaseActivity does, noting what reaches its observers. */
    private class View(vm: AdViewModel, seen: MutableList<Any?>, beforeCreate: () -> Unit = {}) : LifecycleOwner {
        private val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry

        init {
            registry.addObserver(vm)
            vm.data.observe(this) { seen += it }
            vm.viewStatus.observe(this) { seen += it }
            beforeCreate()
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }

        fun destroy() = registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @Test
    fun anAnswerWithinTheFirstOnCreateIsShownOnceAndALaterViewGetsItAgain() {
        val vm = AdViewModel()
        val first = mutableListOf<Any?>()
        // The answer came before ON_CREATE reached the view model, as a fast backend's can.
        View(vm, first) { vm.setData("ad") }.destroy()
        assertEquals(listOf<Any?>("ad"), first)

        // A recreated view (the view model outlived the first) gets the data it holds; no status
        // was ever set, so none is sent.
        val second = mutableListOf<Any?>()
        View(vm, second)
        assertEquals(listOf<Any?>("ad"), second)
    }
}

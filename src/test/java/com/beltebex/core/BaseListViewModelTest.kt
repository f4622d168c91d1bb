/*
 * Robolectric tests of BaseListViewModel paging, using NumbersViewModel as the numbers 0 until
 * total split into pages. await() clears viewStatus, runs one action, then drives the main looper
 * until a status arrives or five seconds pass. Each call therefore yields the status of that
 * action alone.
 */
package com.beltebex.core

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.daltero.app.waitUntil
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseListViewModelTest {

    /** Pages of [total] numbers from a source that fails while [failing] is set, answering [on]. */
    class NumbersViewModel(private val total: Int, private val on: CoroutineContext = Dispatchers.IO) : BaseListViewModel<Int>() {
        var failing = false

        override fun load() {
            // page counts from 1; with the 20-item pages the tests expect, page 3 starts at 40,
            // and a total of 45 cuts it to 40 until 45.
            val from = (page - 1) * pageSize
            flow {
                if (failing) throw IOException("offline")
                emit(Paged((from until minOf(from + pageSize, total)).toList(), total.toLong()))
            }.subscribePaged(flowOn = on)
        }
    }

    private fun NumbersViewModel.await(action: NumbersViewModel.() -> Unit): ViewStatus? {
        // Cleared first, or the status left by the previous action would end the wait loop at
        // once.
        setViewStatus(null)
        action()
        val end = System.currentTimeMillis() + 5000
        while (viewStatus.value == null && System.currentTimeMillis() < end) {
            // Idling runs results posted to the main thread; the sleep gives the IO dispatcher
            // time to work.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Still null after the timeout, which fails the caller's assertEquals.
        return viewStatus.value
    }

    @Test
    fun pagesUntilTheLastOne() {
        val vm = NumbersViewModel(45)

        assertEquals(ViewStatus.SUCCESS, vm.await { refresh() })
        assertEquals((0 until 20).toList(), vm.data.value)
        assertEquals(ViewStatus.SUCCESS, vm.await { loadMore() })
        assertEquals((20 until 40).toList(), vm.addDataList.value)
        assertEquals(ViewStatus.LIST_NO_MORE_DATA, vm.await { loadMore() })
        assertEquals((40 until 45).toList(), vm.addDataList.value)
        // Three successful loads leave page one past the last loaded page.
        assertEquals(4, vm.page)
    }

    @Test
    fun twoRefreshesOutAtOnceStillGoOnWithTheSecondPage() {
        val vm = NumbersViewModel(45)
        // A city change can refresh a list whose first load is still out.
        vm.refresh()
        vm.refresh()
        // Both loads have finished only when viewModelScope has no child jobs left; the next
        // loadMore must then fetch 20 until 40.
        waitUntil { vm.viewModelScope.coroutineContext.job.children.none() }
        assertEquals(ViewStatus.SUCCESS, vm.await { loadMore() })
        assertEquals((20 until 40).toList(), vm.addDataList.value)
    }

    @Test
    fun shortFirstPageAndEmptyListEndAtOnce() {
        assertEquals(ViewStatus.LIST_NO_MORE_DATA, NumbersViewModel(15).await { refresh() })
        assertEquals(ViewStatus.EMPTY, NumbersViewModel(0).await { refresh() })
    }

    @Test
    fun errorsOnRefreshAndOnLoadMore() {
        val vm = NumbersViewModel(45)
        vm.failing = true
        assertEquals(ViewStatus.ERROR, vm.await { refresh() })

        vm.failing = false
        assertEquals(ViewStatus.SUCCESS, vm.await { refresh() })
        vm.failing = true
        // A failed load more leaves the first page in data untouched.
        assertEquals(ViewStatus.LIST_LOAD_MORE_ERROR, vm.await { loadMore() })
        assertEquals((0 until 20).toList(), vm.data.value)
    }

    @Test
    fun aRetryAnsweredAtOnceShowsItsAnswer() {
        // A near backend can answer before retry() returns; the answer is what stays shown.
        val vm = NumbersViewModel(45, EmptyCoroutineContext)
        vm.failing = true
        vm.retry()
        // Read without await: the answer already came inside retry(), and the check requires that
        // ERROR is not overwritten afterwards.
        assertEquals(ViewStatus.ERROR, vm.viewStatus.value)
    }
}

/*
 * Adapts a list's refresh widget to a pull listener and an end call; getRefreshLayout wraps only a
 * SmartRefreshLayout, else returns null, and routes each pull to the list's refresh().
 */
package com.beltebex.core.ui.list.refreshlayout

import android.view.View
import com.beltebex.core.ui.list.BaseListView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

interface IRefreshAdapter {

    fun setOnIRefreshListener(onRefresh: ((IRefreshAdapter) -> Unit)?)
    fun endRefresh()
}

fun BaseListView<*>.getRefreshLayout(
    manualRefresh: (View) -> Unit,
    endRefresh: (View) -> Unit
): IRefreshAdapter? {
    return refreshLayout()?.run {
        when (this) {
            is SmartRefreshLayout -> {
                SmartRefreshAdapter(this, endRefresh)
            }
            else -> null
        }?.also {
            it.setOnIRefreshListener {
                // Here this is the refresh widget, handed to the hook before the list reloads.
                manualRefresh.invoke(this)
                this@getRefreshLayout.refresh()
            }
        }
    }
}

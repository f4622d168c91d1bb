/*
 * Bridges SmartRefreshLayout to IRefreshAdapter, passing the adapter itself to the listener on
 * each pull; a null listener clears the layout's own listener.
 */
package com.beltebex.core.ui.list.refreshlayout

import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SmartRefreshAdapter(
    val refreshLayout: SmartRefreshLayout,
    val endRefresh: (View) -> Unit
) : IRefreshAdapter {
    override fun setOnIRefreshListener(onRefresh: ((IRefreshAdapter) -> Unit)?) {
        if (onRefresh == null) {
            refreshLayout.setOnRefreshListener(null)
        } else {
            refreshLayout.setOnRefreshListener {
                onRefresh.invoke(this@SmartRefreshAdapter)
            }
        }
    }

    override fun endRefresh() {
        // The caller's hook gets the layout before finishRefresh ends its refresh state.
        endRefresh.invoke(refreshLayout)
        refreshLayout.finishRefresh()
    }
}

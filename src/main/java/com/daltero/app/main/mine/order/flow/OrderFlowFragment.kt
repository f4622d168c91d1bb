/*
 * Shows the orders of one type in a pull-to-refresh list, giving BaseListFragment its adapter,
 * views and empty layout. The type goes from newInstance through arguments into the view model in
 * onInit. Each reload and each time the fragment becomes hidden ends the adapter's countdown, and
 * each resume triggers a reload.
 */
package com.daltero.app.main.mine.order.flow

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.beltebex.core.fragment.BaseListFragment
import com.daltero.app.R
import com.daltero.app.databinding.FragmentOrderFlowBinding
import com.daltero.app.main.mine.order.entity.OrderListEntity
import com.daltero.app.main.mine.order.flow.adapter.OrderAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlin.jvm.JvmStatic

private const val ORDER_TYPE = "ORDER_TYPE"

class OrderFlowFragment : BaseListFragment<OrderFlowViewModel, OrderListEntity, FragmentOrderFlowBinding>() {
    override fun FragmentOrderFlowBinding.onInit(savedInstanceState: Bundle?) {
        arguments?.let {
            // Without arguments, the view model's orderType is left as it was.
            mViewModel.orderType = it.getString(ORDER_TYPE)
        }
    }

    override fun manualRefresh(view: View) {
        super.manualRefresh(view)
        // The refresh header closes after a fixed one-second delay, whatever the load's result.
        mBinding.refreshLayout.finishRefresh(1000)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from another screen shows the current orders.
        refresh()
    }

    override fun refresh() {
        super.refresh()
        (mAdapter as? OrderAdapter)?.apply {
            // Runs after super.refresh() has started the reload.
            endCountdown()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        (mAdapter as? OrderAdapter)?.apply {
            endCountdown()
        }
    }

    override fun recyclerViewAdapter(): OrderAdapter {
        return OrderAdapter()
    }

    override fun recyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun refreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun getEmptyViewLayoutId(): Int? {
        return R.layout.order_empty
    }

    companion object {
        @JvmStatic
        fun newInstance(orderType: String) : OrderFlowFragment {
            val fragment = OrderFlowFragment()
            val data = Bundle()
            data.putString(ORDER_TYPE, orderType)
            fragment.arguments = data
            return fragment
        }
    }
}

/*
 * Lists broadcast entries for one order. newInstance packs the order id and report type into the
 * arguments, and onInit copies them into fields and the view model. onLazyInitView then starts the
 * first refresh, and the base list fragment uses the adapter, RecyclerView and empty layout
 * returned here.
 */
package com.daltero.app.main.mine.decorationsite.broadcast

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.beltebex.core.fragment.BaseListFragment
import com.daltero.app.R
import com.daltero.app.databinding.FragmentBroadcastBinding
import com.daltero.app.main.mine.decorationsite.ORDER_ID
import com.daltero.app.main.mine.decorationsite.broadcast.adapter.DecoSiteBroadcastAdapter
import com.daltero.app.main.mine.decorationsite.entity.DecoSiteBroadcastEntity

class BroadcastFragment : BaseListFragment<BroadcastViewModel, DecoSiteBroadcastEntity, FragmentBroadcastBinding>() {

    private var orderId: Long? = null
    /**
     * 0 is the default; the decoration site pager passes 1 for its third page.
     */
    private var reportType: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(
            orderId: Long,
            reportType: Int = 0
        ): BroadcastFragment {
            val fragment = BroadcastFragment()
            val bundle = Bundle()
            bundle.putLong(ORDER_ID, orderId)
            bundle.putInt(REPORT_TYPE, reportType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun FragmentBroadcastBinding.onInit(savedInstanceState: Bundle?) {

        arguments?.run {
            // A key missing from the bundle reads as 0 for both values, not as null.
            orderId = getLong(ORDER_ID)
            reportType = getInt(REPORT_TYPE)
            // Both values are copied to the view model here so it has them when the list is
            // refreshed.
            mViewModel.reportType = reportType
            mViewModel.orderId = orderId
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        // Loading starts here, not in onInit, so the list is first requested when the base class
        // runs its lazy init.
        refresh()
    }


    override fun recyclerViewAdapter() = DecoSiteBroadcastAdapter()

    override fun recyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getEmptyViewLayoutId(): Int? {
        // This layout is shown by the base list in place of rows when there are no entries.
        return R.layout.empty_bg_layout
    }

}

const val REPORT_TYPE = "report_type"

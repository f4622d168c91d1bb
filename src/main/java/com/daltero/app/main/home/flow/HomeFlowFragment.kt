/*
 * Shows one recommendation's feed in a two-column staggered grid, and the base list fragment
 * drives loading through HomeFlowViewModel. newInstance stores the recommendation id in the
 * arguments bundle, and onLazyInitView copies it into the view model. A change-city bus event
 * calls refresh on the list.
 */
package com.daltero.app.main.home.flow

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.beltebex.core.event.busObserveAny
import com.beltebex.core.fragment.BaseListFragment
import com.daltero.app.databinding.FragmentHomeFlowBinding
import com.daltero.app.main.home.entity.HomePageContentsEntity

private const val RECOMMEND_ID = "recommend_id"

class HomeFlowFragment : BaseListFragment<HomeFlowViewModel, HomePageContentsEntity, FragmentHomeFlowBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(recommendId: Int): HomeFlowFragment {
            val fragment = HomeFlowFragment()
            val bundle = Bundle()
            bundle.putInt(RECOMMEND_ID, recommendId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Without arguments, recommendId is not set here. If the bundle lacks the key, getInt
        // returns 0.
        arguments?.run {
            mViewModel.recommendId = getInt(RECOMMEND_ID)
        }
    }

    override fun recyclerViewAdapter(): HomeFlowAdapter {
        return HomeFlowAdapter()
    }

    override fun recyclerView(): RecyclerView {
        return mBinding.homeRvFlow
    }

    override fun layoutManager(): StaggeredGridLayoutManager {
        // Two vertical columns, and items of different heights are stacked independently in each
        // column.
        return StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
    }

    /**
     * The load-state target is the same list that holds the feed.
     */
    override fun loadSirTarget(): RecyclerView {
        return mBinding.homeRvFlow
    }

    override fun FragmentHomeFlowBinding.onInit(savedInstanceState: Bundle?) {
        // Any event_change_city event triggers refresh, whatever its payload.
        busObserveAny(this@HomeFlowFragment, "event_change_city") {
            refresh()
        }
    }
}

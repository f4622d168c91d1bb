/*
 * Shows search results in a two-column staggered grid on top of a shared list-fragment base, with
 * the view model holding the search type and keyword. The search type comes from the fragment
 * arguments at init. The keyword comes from the host activity at lazy init, then from each
 * "search_keyword" bus event. An empty result shows a custom LoadSir callback whose title quotes
 * the current keyword.
 */
package com.daltero.app.main.home.search.searchcase

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.common.utils.text.TextUtils
import com.beltebex.core.fragment.BaseListFragment
import com.kingja.loadsir.core.LoadSir
import com.daltero.app.R
import com.daltero.app.databinding.FragmentSearchBinding
import com.daltero.app.main.home.entity.HomePageContentsEntity
import com.daltero.app.main.home.flow.HomeFlowAdapter
import com.daltero.app.main.home.search.SearchActivity
import com.daltero.app.main.home.search.loadsir.SearchEmptyCallback
import kotlin.jvm.JvmStatic

/**
 * Bundle key that newInstance writes and onInit reads, so both must use this same constant.
 */
private const val SEARCH_TYPE = "search_type"

class SearchCaseFragment: BaseListFragment<SearchCaseViewModel, HomePageContentsEntity, FragmentSearchBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(searchType: String) =
            SearchCaseFragment().apply {
                arguments = Bundle().apply {
                    putString(SEARCH_TYPE, searchType)
                }
            }
    }

    override fun FragmentSearchBinding.onInit(savedInstanceState: Bundle?) {
        arguments?.let {
            // With no arguments the view model's searchType is left as it was; getString can also
            // return null here.
            mViewModel.searchType = it.getString(SEARCH_TYPE)
        }
        // The content state is shown at once, before any keyword exists.
        showSuccess()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The observer is bound to this fragment's lifecycle, and each event replaces the keyword.
        LiveEventBus.get("search_keyword", String::class.java).observe(this, Observer {
            // Loading shows first: an answer can come before the search call returns.
            showLoading(true)
            mViewModel.keyword = it
        })

        if (mActivity is SearchActivity) {
            // Only a non-empty activity keyword overwrites the view model's keyword.
            if ((mActivity as SearchActivity).keyword.isNullOrEmpty().not()) {
                mViewModel.keyword = (mActivity as SearchActivity).keyword
            }
        }
    }

    override fun recyclerViewAdapter(): HomeFlowAdapter {

        return HomeFlowAdapter()
    }

    override fun recyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun layoutManager(): StaggeredGridLayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun loadSirTarget(): RecyclerView {
        return mBinding.recyclerView
    }

    /**
     * This registers the same callback class that emptyCallbackClass returns, so the two must stay
     * in sync.
     */
    override fun loadSirCall(): ((LoadSir.Builder) -> Unit)? {
        return {
            it.addCallback(SearchEmptyCallback())
        }
    }

    override fun showEmpty() {
        super.showEmpty()
        // If the view or tv_title is missing, no text is set; otherwise the quoted keyword is
        // colored between the two fixed phrases.
        view?.findViewById<TextView>(R.id.tv_title)?.text = TextUtils.getBuilder("未找到")
            .append("\"${mViewModel.keyword}\"").setForegroundColor(0xfff45830.toInt())
            .append("相关结果")
            .create()
    }

    override fun emptyCallbackClass(): Class<SearchEmptyCallback> {
        return SearchEmptyCallback::class.java
    }
}

/*
 * Shows material search results in a list fragment whose keyword comes from the hosting
 * SearchActivity on first lazy init, then from "search_keyword" events. Each event switches to
 * loading before the view model's keyword changes. LoadSir wraps the recycler view with a custom
 * empty callback, and showEmpty rewrites its title to quote the current keyword.
 */
package com.daltero.app.main.home.search.material

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.common.utils.text.TextUtils
import com.beltebex.core.fragment.BaseListFragment
import com.kingja.loadsir.core.LoadSir
import com.daltero.app.R
import com.daltero.app.databinding.FragmentSearchBinding
import com.daltero.app.main.home.search.SearchActivity
import com.daltero.app.main.home.search.loadsir.SearchEmptyCallback
import com.daltero.app.main.material.adapter.MaterialAdapter
import com.daltero.app.main.material.entity.MaterialListEntity

class SearchMaterialFragment : BaseListFragment<SearchMaterialViewModel, MaterialListEntity, FragmentSearchBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = SearchMaterialFragment()
    }

    override fun FragmentSearchBinding.onInit(savedInstanceState: Bundle?) {
        // Starts in the success state; loading is switched on only when a keyword event arrives.
        showSuccess()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Observing with this fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get("search_keyword", String::class.java).observe(this as LifecycleOwner, Observer<String> {
            // Loading shows first: an answer can come before the search call returns.
            showLoading(true)
            mViewModel.keyword = it
        })
        // 第一次进入界面保存输入框的搜索词
        (mActivity as? SearchActivity)?.run {
            // A null or empty activity keyword is skipped, so the view model keeps its current
            // keyword.
            if (!keyword.isNullOrEmpty()) {
                this@SearchMaterialFragment.mViewModel.keyword = keyword
            }
        }
    }

    override fun recyclerViewAdapter(): MaterialAdapter = MaterialAdapter()

    override fun recyclerView(): RecyclerView = mBinding.recyclerView

    override fun loadSirTarget(): RecyclerView? = mBinding.recyclerView

    override fun loadSirCall(): ((LoadSir.Builder) -> Unit)? = {
        it.addCallback(SearchEmptyCallback())
    }

    override fun showEmpty() {
        super.showEmpty()
        // The title is looked up after super.showEmpty, and nothing happens if no tv_title is
        // found; a keyword "oak" gives 未找到"oak"相关结果, with only the quoted part coloured.
        view?.findViewById<TextView>(R.id.tv_title)?.run {
            text = TextUtils.getBuilder("未找到")
                .append("\"${mViewModel.keyword}\"").setForegroundColor(-763856)
                .append("相关结果")
                .create()
        }
    }

    /**
     * This must name the same class that loadSirCall registers.
     */
    override fun emptyCallbackClass(): Class<out com.kingja.loadsir.callback.Callback> {
        return SearchEmptyCallback::class.java
    }
}

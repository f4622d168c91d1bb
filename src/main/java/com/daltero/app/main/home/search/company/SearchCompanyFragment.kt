/*
 * Lists companies matching the search keyword. It takes the keyword from the search bus event, or
 * on lazy init from the hosting SearchActivity. Its list, LoadSir target and empty callback all
 * use the binding's recyclerView and SearchEmptyCallback. The empty view's title is rewritten with
 * the current keyword.
 */
package com.daltero.app.main.home.search.company

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.common.utils.text.TextUtils
import com.beltebex.core.fragment.BaseListFragment
import com.kingja.loadsir.core.LoadSir
import com.daltero.app.R
import com.daltero.app.databinding.FragmentSearchBinding
import com.daltero.app.main.company.adapter.CompanyAdapter
import com.daltero.app.main.company.entity.CompanyEntity
import com.daltero.app.main.home.search.EVENT_SEARCH_KEYWORD
import com.daltero.app.main.home.search.SearchActivity
import com.daltero.app.main.home.search.loadsir.SearchEmptyCallback

class SearchCompanyFragment : BaseListFragment<SearchCompanyViewModel, CompanyEntity, FragmentSearchBinding>() {
    override fun FragmentSearchBinding.onInit(savedInstanceState: Bundle?) {
        showSuccess()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Bound to this fragment's lifecycle, so the observer is removed when the fragment is
        // destroyed.
        LiveEventBus.get(EVENT_SEARCH_KEYWORD, String::class.java).observe(this, Observer {
            // Loading shows first: an answer can come before the search call returns.
            showLoading(true)
            mViewModel.keyword = it
        })
        (mActivity as? SearchActivity)?.run {
            if (!keyword.isNullOrEmpty()) {
                this@SearchCompanyFragment.mViewModel.keyword = keyword
            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchCompanyFragment {
            return SearchCompanyFragment()
        }
    }

    override fun recyclerViewAdapter(): CompanyAdapter {
        return CompanyAdapter()
    }

    override fun recyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun loadSirTarget(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun loadSirCall(): (LoadSir.Builder) -> Unit {
        return {
            it.addCallback(SearchEmptyCallback())
        }
    }

    override fun showEmpty() {
        super.showEmpty()
        view?.findViewById<TextView>(R.id.tv_title)?.apply {
            // With keyword "sofa" the title reads 未找到"sofa"相关结果. A null keyword is printed as
            // "null" by the string template.
            this.text = TextUtils.getBuilder("未找到").append("\"${mViewModel.keyword}\"")
                .setForegroundColor(0xFFF45830.toInt()).append("相关结果").create()
        }
    }

    /**
     * Must name the callback registered in loadSirCall, since LoadSir can only show callbacks
     * added to its builder.
     */
    override fun emptyCallbackClass(): Class<SearchEmptyCallback> {
        return SearchEmptyCallback::class.java
    }
}

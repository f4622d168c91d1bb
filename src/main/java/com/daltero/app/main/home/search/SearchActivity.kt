/*
 * Hosts a tabbed search screen. A ViewPager2 pages through five list fragments, with tab titles
 * taken from tables. The search field's editor action broadcasts the typed text on the event bus.
 * The last keyword is also kept on the activity, so a fragment initialised after a search can
 * still read it.
 */
package com.daltero.app.main.home.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.event.busPost
import com.beltebex.core.fragment.BaseListFragment
import com.beltebex.core.vm.NoViewModel
import com.daltero.app.R
import com.daltero.app.databinding.ActivitySearchBinding
import com.daltero.app.databinding.FragmentSearchBinding
import com.daltero.app.main.home.search.company.SearchCompanyFragment
import com.daltero.app.main.home.search.material.SearchMaterialFragment
import com.daltero.app.main.home.search.searchcase.SearchCaseFragment

class SearchActivity : BaseActivity<NoViewModel, Any, ActivitySearchBinding>() {
    /**
     * Tab titles. Index i must match the fragment added at the same position in onCreate. For
     * example, position 1 gets "效果图" and the case fragment built with "PICTURE".
     */
    private val tables = mutableListOf("综合", "效果图", "装修案例", "装修公司", "家居建材")
    private val fragments = mutableListOf<BaseListFragment<*, *, FragmentSearchBinding>>()
    var keyword: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        mBinding.run {
            setToolBar(arrayOf<View>(toolbar), ivBack)
            val adapter = object : FragmentStateAdapter(this@SearchActivity) {
                override fun getItemCount(): Int {
                    return tables.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
            // Fills fragments before the adapter is attached, because getItemCount reports
            // tables.size and createFragment indexes this list directly.
            fragments.add(SearchCaseFragment.newInstance(""))
            fragments.add(SearchCaseFragment.newInstance("PICTURE"))
            fragments.add(SearchCaseFragment.newInstance("DEMO"))
            fragments.add(SearchCompanyFragment.newInstance())
            fragments.add(SearchMaterialFragment.newInstance())
            viewPager.adapter = adapter
            TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = tables[position]
            }.attach()

            // Returning true consumes every editor action, so any IME action runs a search.
            etSearch.setOnEditorActionListener { _, _, _ ->
                postSearch()
                true
            }
        }


    }

    private fun postSearch() {
        val text = mBinding.etSearch.text.toString()
        // Stored for fragments that subscribe after this post and would otherwise miss the event.
        keyword = text
        text.busPost(EVENT_SEARCH_KEYWORD)
    }
}

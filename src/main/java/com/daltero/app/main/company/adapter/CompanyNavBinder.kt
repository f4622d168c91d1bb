/*
 * Binds a list row that shows the apps of its data in a five-column grid. Tapping an entry opens
 * that entry's link.
 */
package com.daltero.app.main.company.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.beltebex.common.startRouterOrWeb
import com.daltero.app.databinding.HomeNavBinderBinding
import com.daltero.app.main.company.entity.CompanyNavData

class CompanyNavBinder: QuickDataBindingItemBinder<CompanyNavData, HomeNavBinderBinding>() {

    override fun convert(
        holder: BinderDataBindingHolder<HomeNavBinderBinding>,
        data: CompanyNavData
    ) {
        holder.dataBinding.apply {
            // A fresh layout manager and adapter are set on every bind, so a recycled row never
            // shows the apps of an earlier item.
            itemRecyclerView.layoutManager = GridLayoutManager(context, 5)
            itemRecyclerView.adapter = CompanyNavListAdapter().also { adapter ->
                adapter.setList(data.apps)
                adapter.setOnItemClickListener { _, _, position ->
                    context.startRouterOrWeb(adapter.getItem(position).link)
                }
            }
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = HomeNavBinderBinding.inflate(layoutInflater, parent, false)
    
}

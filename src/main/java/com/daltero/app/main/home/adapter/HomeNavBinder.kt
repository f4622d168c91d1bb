/*
 * Renders the home nav row as a five-column grid of application entries. Each tap opens the tapped
 * entry's link. Every bind builds a fresh grid layout manager and a fresh list adapter from the
 * row's data, so nothing carries over between binds.
 */
package com.daltero.app.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.beltebex.common.startRouterOrWeb
import com.daltero.app.databinding.HomeNavBinderBinding
import com.daltero.app.main.home.entity.HomeNavData

class HomeNavBinder :QuickDataBindingItemBinder< HomeNavData,HomeNavBinderBinding>(){
    override fun convert(
        holder: BinderDataBindingHolder<HomeNavBinderBinding>,
        data: HomeNavData,
    ) {
        val dataBinding = holder.dataBinding
        // Five columns per row; with 7 entries the grid shows 5 on the first row and 2 on the
        // second.
        dataBinding.itemRecyclerView.layoutManager=GridLayoutManager(context,5)
        val adapter = HomeNavListAdapter()
        adapter.setList(data.navData)
        adapter.setOnItemClickListener { _, _, position ->
            startRouterOrWeb(context,adapter.getItem(position).link)
        }
        dataBinding.itemRecyclerView.adapter = adapter
    }


    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): HomeNavBinderBinding {
        return HomeNavBinderBinding.inflate(layoutInflater, parent, false)
    }
}

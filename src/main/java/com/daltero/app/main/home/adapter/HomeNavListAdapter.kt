/*
 * Binds each application entry into the nav item layout through its data variable, leaving
 * rendering to the layout's binding expressions.
 */
package com.daltero.app.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.HomeNavItemViewBinding
import com.daltero.app.main.home.entity.Application

class HomeNavListAdapter : BaseQuickAdapter<Application, BaseDataBindingHolder<HomeNavItemViewBinding>>(R.layout.home_nav_item_view) {
    override fun convert(holder: BaseDataBindingHolder<HomeNavItemViewBinding>, item: Application) {
        // A holder without a binding is skipped by the safe call.
        holder.dataBinding?.data=item
    }
}

/*
 * Binds each app entry of the navigation grid to its row layout through data binding.
 */
package com.daltero.app.main.company.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.CompanyNavItemBinding
import com.daltero.app.main.company.entity.CompanyHeaderEntity

class CompanyNavListAdapter
    : BaseQuickAdapter<CompanyHeaderEntity.App, BaseDataBindingHolder<CompanyNavItemBinding>>(R.layout.company_nav_item){

    override fun convert(
        holder: BaseDataBindingHolder<CompanyNavItemBinding>,
        item: CompanyHeaderEntity.App
    ) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.run {
            data = item
        }
    }
}

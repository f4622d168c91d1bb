/*
 * Shows a company's special services as list rows, handing each Service object whole to the row
 * layout's data binding, which decides what is displayed.
 */
package com.daltero.app.main.company.homepage.specialservice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.CompanySpecialServiceItemBinding
import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity

class CompanySpecialServiceAdapter : BaseQuickAdapter<CompanyInfoEntity.Service, BaseDataBindingHolder<CompanySpecialServiceItemBinding>>(R.layout.company_special_service_item){

    override fun convert(holder: BaseDataBindingHolder<CompanySpecialServiceItemBinding>, item: CompanyInfoEntity.Service) {
        // If the holder has no binding, the safe call leaves the row unbound.
        holder.dataBinding?.data = item
    }

}

/*
 * Adapter for the nested decoration case list that DecorationCaseBinder creates; each row inflates
 * company_detail_decoration_case_item and hands the whole entity to the layout's data variable.
 */
package com.daltero.app.main.company.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.CompanyDetailDecorationCaseItemBinding
import com.daltero.app.main.company.decorationcase.entity.CompanyDecorationCaseEntity

class CompanyDetailDecorationCaseAdapter :
    BaseQuickAdapter<CompanyDecorationCaseEntity, BaseDataBindingHolder<CompanyDetailDecorationCaseItemBinding>>(
        R.layout.company_detail_decoration_case_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<CompanyDetailDecorationCaseItemBinding>,
        item: CompanyDecorationCaseEntity
    ) {
        // dataBinding is nullable, so a holder without a binding is left unbound.
        holder.dataBinding?.data = item
    }

}

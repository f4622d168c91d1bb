/*
 * Adapter for the nested designer list built by DesignerBinder, binding each DesignerEntity to
 * company_detail_designer_item through its data variable.
 */
package com.daltero.app.main.company.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.CompanyDetailDesignerItemBinding
import com.daltero.app.main.company.designer.entity.DesignerEntity

class CompanyDetailDesignerAdapter : BaseQuickAdapter<DesignerEntity, BaseDataBindingHolder<CompanyDetailDesignerItemBinding>>(R.layout.company_detail_designer_item) {
    override fun convert(holder: BaseDataBindingHolder<CompanyDetailDesignerItemBinding>, item: DesignerEntity) {
        // A null binding skips the row silently.
        holder.dataBinding?.data = item
    }
}

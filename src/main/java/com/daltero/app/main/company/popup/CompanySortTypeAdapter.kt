/*
 * Binds each CompanySortEnumEntity to a company_sort_type_item row by giving the whole entity to
 * the row's data binding, and skips the row if the holder has no binding.
 */
package com.daltero.app.main.company.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.CompanySortTypeItemBinding
import com.daltero.app.main.company.entity.CompanySortEnumEntity

class CompanySortTypeAdapter : BaseQuickAdapter<CompanySortEnumEntity, BaseDataBindingHolder<CompanySortTypeItemBinding>>(R.layout.company_sort_type_item){

    override fun convert(holder: BaseDataBindingHolder<CompanySortTypeItemBinding>, item: CompanySortEnumEntity) {
        holder.dataBinding?.data = item
    }

}

/*
 * Binds the designer section the same way: rvDesigner gets a CompanyDetailDesignerAdapter holding
 * the wrapper's designers.
 */
package com.daltero.app.main.company.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.beltebex.common.utils.showToast
import com.daltero.app.databinding.CompanyDetailDesignerBinderBinding

class DesignerBinder : QuickDataBindingItemBinder<DesignerBinderData, CompanyDetailDesignerBinderBinding>() {

    override fun convert(
        holder: BinderDataBindingHolder<CompanyDetailDesignerBinderBinding>,
        data: DesignerBinderData
    ) {
        holder.dataBinding.apply {
            // The adapter is rebuilt only when its current data differs by content from data.list.
            // For example, two binds with equal lists create one adapter, while a holder recycled
            // from a different list gets a new one.
            if (rvDesigner.adapter?.let { (it as? BaseQuickAdapter<*, *>)?.data } != data.list) {
                rvDesigner.adapter = CompanyDetailDesignerAdapter().apply {
                    setList(data.list)
                    // Child clicks toast the designer's title when it is non-null.
                    setOnItemChildClickListener { _, _, position ->
                        getItem(position).title?.showToast()
                    }
                }
            }
        }
    }


    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CompanyDetailDesignerBinderBinding =
        CompanyDetailDesignerBinderBinding.inflate(layoutInflater, parent, false)



}

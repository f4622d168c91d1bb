/*
 * Binds the decoration case section by giving rvCase its own CompanyDetailDecorationCaseAdapter,
 * filled from the wrapper's list.
 */
package com.daltero.app.main.company.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.beltebex.common.utils.showToast
import com.daltero.app.databinding.CompanyDetailDecorationCaseBinderBinding

class DecorationCaseBinder :
    QuickDataBindingItemBinder<DecorationCaseBinderData, CompanyDetailDecorationCaseBinderBinding>() {

    override fun convert(
        holder: BinderDataBindingHolder<CompanyDetailDecorationCaseBinderBinding>,
        data: DecorationCaseBinderData
    ) {
        holder.dataBinding.apply {
            // The != compares lists by content, so rebinding with an equal list keeps the current
            // adapter. A missing adapter, or one that is not a BaseQuickAdapter, yields null,
            // which never equals the list, so a fresh adapter is made.
            if (rvCase.adapter?.let { (it as? BaseQuickAdapter<*, *>)?.data } != data.list) {
                rvCase.adapter = CompanyDetailDecorationCaseAdapter().apply {
                    setList(data.list)
                    // A child click shows the tapped case's title as a toast; a null title shows
                    // nothing.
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
    ): CompanyDetailDecorationCaseBinderBinding =
        CompanyDetailDecorationCaseBinderBinding.inflate(layoutInflater, parent, false)

}

/*
 * Binds each DistrictChoose to a company_area_choose_item row, giving the binding the whole item
 * and also writing the district name straight into text_view.
 */
package com.daltero.app.main.company.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.CompanyAreaChooseItemBinding

class CompanyAreaChooseAdapter: BaseQuickAdapter<DistrictChoose, BaseDataBindingHolder<CompanyAreaChooseItemBinding>>(R.layout.company_area_choose_item){

    override fun convert(holder: BaseDataBindingHolder<CompanyAreaChooseItemBinding>, item: DistrictChoose) {
        holder.dataBinding?.item = item
        holder.setText(R.id.text_view,item.district.name)
    }

}

/*
 * Shows branch companies in a list by binding each entity to the item layout. On a tap, the tapped
 * row's entity is fetched once, and its lat, lng and address go to whichever map helper the user
 * picks from the bottom sheet.
 */
package com.daltero.app.main.company.branch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beltebex.common.utils.MapUtils
import com.lxj.xpopup.XPopup
import com.daltero.app.R
import com.daltero.app.databinding.CompanyBranchItemBinding
import com.daltero.app.main.company.branch.entity.BranchCompanyEntity

class CompanyBranchAdapter : BaseQuickAdapter<BranchCompanyEntity, BaseDataBindingHolder<CompanyBranchItemBinding>>(R.layout.company_branch_item) {

    override fun convert(holder: BaseDataBindingHolder<CompanyBranchItemBinding>, item: BranchCompanyEntity) {
        // dataBinding is nullable, so when the holder has no binding, the row keeps whatever it
        // showed before.
        holder.dataBinding?.data = item
    }

    init {
        // Tapping a branch offers navigation via Amap or Baidu Maps
        setOnItemClickListener { _, _, i ->
            getItem(i).also { item ->
                XPopup.Builder(context)
                    .asBottomList(null, arrayOf("高德地图", "百度地图")) { position, _ ->
                        if (position == 0) {
                            // Position 0 is the first label in the array; every other position,
                            // here only 1, falls to the else branch.
                            MapUtils.minimap(context, item.lat, item.lng, item.address)
                        } else {
                            MapUtils.baiduMap(context, item.lat, item.lng, item.address)
                        }
                    }.show()
            }
        }
    }

}

/*
 * Binds home feed entries into one of two layouts by view type: type 0 uses the ad layout and type
 * 1 the regular layout, and each is bound through its own setData. Tapping an entry with isAd true
 * opens that entry's adLink. Any other entry opens a case-detail web address built from its id and
 * type. Load-more support is mixed in through LoadMoreModule.
 */
package com.daltero.app.main.home.flow

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beltebex.common.startRouterOrWeb
import com.daltero.app.R
import com.daltero.app.databinding.ItemHomeFlowAdBinding
import com.daltero.app.databinding.ItemHomeFlowBinding
import com.daltero.app.main.home.entity.HomePageContentsEntity
import com.daltero.app.network.baseWebUrl

class HomeFlowAdapter :
    BaseMultiItemQuickAdapter<HomePageContentsEntity, BaseDataBindingHolder<ViewDataBinding>>(null), LoadMoreModule {
    init {
        // These type numbers must match the item type each entry reports, because convert switches
        // on the same 0 and 1.
        addItemType(0, R.layout.item_home_flow_ad)
        addItemType(1, R.layout.item_home_flow)

        setOnItemClickListener { _, _, position ->
            getItem(position).run {
                if (isAd == true) {
                    context.startRouterOrWeb(adLink)
                } else {
                    // Example: id 42 and type 3 give baseWebUrl followed by
                    // #/casedetail/42?type=3, and the hideTitle extra is set to 1. A null isAd
                    // takes this branch.
                    context.startRouterOrWeb("${baseWebUrl}#/casedetail/${id}?type=${type}") {
                        putExtra("hideTitle", 1)
                    }
                }
            }
        }
    }
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>,
                         item: HomePageContentsEntity
    ) {
        // If the cast fails, the holder is left unbound. Any view type other than 0 or 1 is
        // skipped.
        when (holder.itemViewType) {
            0 -> {
                (holder.dataBinding as? ItemHomeFlowAdBinding)?.run {
                    setData(item)
                }
            }

            1 -> {
                (holder.dataBinding as? ItemHomeFlowBinding)?.run {
                    setData(item)
                }
            }
        }
    }
}

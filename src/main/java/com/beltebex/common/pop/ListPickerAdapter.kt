/*
 * RecyclerView adapter that binds each SelectedObservable into a data-binding row and keeps a
 * single selection when a row is tapped.
 */
package com.beltebex.common.pop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beltebex.common.R
import com.beltebex.common.bean.SelectedObservable
import com.beltebex.common.databinding.CommonListPickerItemBinding

class ListPickerAdapter :
    BaseQuickAdapter<SelectedObservable, BaseDataBindingHolder<CommonListPickerItemBinding>>(R.layout.common_list_picker_item) {

    init {
        // Tapping position 2 sets item 2 selected and all others unselected; no notify call is
        // made here.
        setOnItemClickListener { _, _, position ->
            data.forEachIndexed { pos, it ->
                it.isSelected = pos == position
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<CommonListPickerItemBinding>, item: SelectedObservable) {
        holder.dataBinding?.item = item
    }
}

/*
 * Binds each UserHomeEnum to a list_picker_item row through data binding and keeps a single
 * selected flag across the list as rows are tapped.
 */
package com.daltero.app.main.mine.myhome.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.ListPickerItemBinding
import com.daltero.app.main.mine.myhome.entity.UserHomeEnum

class ListPickerAdapter : BaseQuickAdapter<UserHomeEnum, BaseDataBindingHolder<ListPickerItemBinding>>(
    R.layout.list_picker_item
) {
    init {
        // A tap sets isSelected true on the tapped entry and false on every other, leaving only
        // that entry selected.
        setOnItemClickListener { adapter, view, position ->
            data.forEachIndexed { index, item ->
                item.isSelected = index == position
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ListPickerItemBinding>, item: UserHomeEnum) {
        holder.dataBinding?.item = item
    }
}

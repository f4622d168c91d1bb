/*
 * Presents a list of UserHomeEnum options as data-bound grid items and keeps a single choice among
 * them. Each bound row gets its item through the layout's binding variable. Tapping a row rewrites
 * the selection flag on every item in the adapter's data.
 */
package com.daltero.app.main.mine.myhome

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.MyHomeDecorationItemBinding
import com.daltero.app.main.mine.myhome.entity.UserHomeEnum

/**
 * 装修选项adapter
 */
class MyHomeDecorationAdapter :
    BaseQuickAdapter<UserHomeEnum, BaseDataBindingHolder<MyHomeDecorationItemBinding>>(
        R.layout.my_home_decoration_item
    ) {

    init {
        // After a tap, only the item at the tapped position has isSelected true, and every other
        // item is cleared.
        setOnItemClickListener { _, _, position ->
            data.forEachIndexed { index, item ->
                item.isSelected = index == position
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<MyHomeDecorationItemBinding>,
        item: UserHomeEnum
    ) {
        holder.dataBinding?.item = item
    }
}

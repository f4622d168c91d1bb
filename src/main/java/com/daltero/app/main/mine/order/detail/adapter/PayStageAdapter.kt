/*
 * Binds each payment stage of an order detail into the order_deco_stage_item layout through data
 * binding, giving each row its stage and a one-based position number.
 */
package com.daltero.app.main.mine.order.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.OrderDecoStageItemBinding
import com.daltero.app.main.mine.order.entity.OrderDetailEntity

class PayStageAdapter : BaseQuickAdapter<OrderDetailEntity.PayStage, BaseDataBindingHolder<OrderDecoStageItemBinding>>(R.layout.order_deco_stage_item) {
    override fun convert(holder: BaseDataBindingHolder<OrderDecoStageItemBinding>, item: OrderDetailEntity.PayStage) {
        holder.dataBinding?.apply {
            // layoutPosition counts from zero, so the first row shows 1 and the third shows 3.
            index = holder.layoutPosition + 1
            this.item = item
        }
    }
}

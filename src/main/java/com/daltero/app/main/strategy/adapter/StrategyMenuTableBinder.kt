/*
 * Binds the category header rows of the menu grid, writing the name in bold. The fragment makes
 * these rows span the full width and pins them to the top.
 */
package com.daltero.app.main.strategy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.daltero.app.databinding.StrategyMenuTableBinderBinding
import com.daltero.app.main.strategy.entity.StrategyCategoryEntity

class StrategyMenuTableBinder :
    QuickDataBindingItemBinder<StrategyCategoryEntity, StrategyMenuTableBinderBinding>() {
    @Override
    override fun convert(
        holder: BinderDataBindingHolder<StrategyMenuTableBinderBinding>,
        data: com.daltero.app.main.strategy.entity.StrategyCategoryEntity
    ) {
        holder.dataBinding.tvStrategyMenu.text = data.name
        // Applied on every bind. No row from this binder clears it, so reused holders stay bold.
        holder.dataBinding.tvStrategyMenu.paint.setFakeBoldText(true)
    }

    @Override
    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): StrategyMenuTableBinderBinding {
        // The view is not attached here, because RecyclerView adds it itself.
        return StrategyMenuTableBinderBinding.inflate(layoutInflater, parent, false)

    }


}

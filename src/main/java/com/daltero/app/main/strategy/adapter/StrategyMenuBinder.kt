/*
 * Binds one menu item row (Category) and opens its detail page when tapped. convert hands the
 * whole object to the layout's data variable, so the layout chooses what to display. A click
 * builds a web address from baseWebUrl, a hash route and the item id, then passes it to
 * startRouterOrWeb.
 */
package com.daltero.app.main.strategy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.beltebex.common.startRouterOrWeb
import com.daltero.app.databinding.StrategyMenuBinderBinding
import com.daltero.app.main.strategy.entity.StrategyCategoryEntity.Category
import com.daltero.app.network.baseWebUrl

class StrategyMenuBinder : QuickDataBindingItemBinder<Category, StrategyMenuBinderBinding>() {
    @Override
    override fun onClick(
        holder: BinderDataBindingHolder<StrategyMenuBinderBinding>,
        view: View,
        data: Category,
        position: Int
    ) {
        super.onClick(holder, view, data, position)
        // The id is the last path segment, so an id of 42 gives baseWebUrl followed by
        // "#/categorydetail/42". The block passes hideTitle as 1 through putExtra.
        context.startRouterOrWeb(baseWebUrl + "#/categorydetail/" + data.id) {
            putExtra("hideTitle", 1)
        }
    }

    @Override
    override fun convert(
        holder: BinderDataBindingHolder<StrategyMenuBinderBinding>,
        data: Category
    ) {
        holder.dataBinding.setData(data)
    }

    @Override
    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): StrategyMenuBinderBinding {
        // The view is not attached here, because RecyclerView adds it itself. The parent only
        // supplies layout params.
        return StrategyMenuBinderBinding.inflate(layoutInflater, parent, false)
    }


}

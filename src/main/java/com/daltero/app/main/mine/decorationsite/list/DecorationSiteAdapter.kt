/*
 * Shows each MyHomeEntity in a list row through data binding and opens the decoration site screen
 * when a row is tapped. The order id of the tapped row is passed to startDecoSite.
 */
package com.daltero.app.main.mine.decorationsite.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.DecorationSiteItemBinding
import com.daltero.app.main.mine.decorationsite.startDecoSite
import com.daltero.app.main.mine.myhome.entity.MyHomeEntity

class DecorationSiteAdapter :
    BaseQuickAdapter<MyHomeEntity, BaseDataBindingHolder<DecorationSiteItemBinding>>(R.layout.decoration_site_item) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // The adapter's own list is read at the tapped position, so the id matches the row
            // shown.
            startDecoSite(context, item.orderid)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<DecorationSiteItemBinding>, item: MyHomeEntity) {
        // If the holder has no binding, the row is left unbound.
        holder.dataBinding?.let {
            it.data = item
        }
    }
}

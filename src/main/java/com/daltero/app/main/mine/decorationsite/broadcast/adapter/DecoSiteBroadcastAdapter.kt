/*
 * Binds each broadcast entry into a data-bound list row. The entry becomes the row's binding data,
 * and its image list fills a nested grid with three columns.
 */
package com.daltero.app.main.mine.decorationsite.broadcast.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.DecoSiteBroadcastItemBinding
import com.daltero.app.main.mine.decorationsite.adapter.DecoSiteImageAdapter
import com.daltero.app.main.mine.decorationsite.entity.DecoSiteBroadcastEntity

class DecoSiteBroadcastAdapter :
    BaseQuickAdapter<DecoSiteBroadcastEntity, BaseDataBindingHolder<DecoSiteBroadcastItemBinding>>(
        R.layout.deco_site_broadcast_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<DecoSiteBroadcastItemBinding>,
        item: DecoSiteBroadcastEntity
    ) {
        holder.dataBinding?.run {
            data = item
            // A new layout manager and image adapter are built on every bind, so a recycled row
            // shows only the current entry's images.
            rvImage.layoutManager = GridLayoutManager(context, 3)
            rvImage.adapter = DecoSiteImageAdapter().apply {
                setList(item.images)
            }
        }
    }

}

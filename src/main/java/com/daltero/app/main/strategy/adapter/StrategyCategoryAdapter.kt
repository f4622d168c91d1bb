/*
 * Binds one row of the category list. A selected row gets fake-bold text, one color and a visible
 * indicator. An unselected row gets plain text, another color and a hidden indicator.
 */
package com.daltero.app.main.strategy.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltero.app.R
import com.daltero.app.main.strategy.entity.StrategyCategoryEntity

class StrategyCategoryAdapter : BaseQuickAdapter<StrategyCategoryEntity, BaseViewHolder>(R.layout.strategy_category_item) {
    override fun convert(holder: BaseViewHolder, item: StrategyCategoryEntity) {
        holder.setText(R.id.tv_name, item.name)
        // Both branches set bold, color and indicator because holders are reused. Skipping any of
        // them would carry the previous row's look onto this one.
        if (item.isSelected) {
            val textView = holder.getView<TextView>(R.id.tv_name)


            textView.paint.setFakeBoldText(true)
            textView.setTextColor(-0xcccccd)

            holder.setVisible(R.id.v_indicator, true)
        } else {
            val textView = holder.getView<TextView>(R.id.tv_name)
            textView.paint.setFakeBoldText(false)
            textView.setTextColor(-0x666667)

            holder.setVisible(R.id.v_indicator, false)
        }
    }
}

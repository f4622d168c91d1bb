/*
 * Binds each tag row in the category popup by handing the Tag to its data-binding layout as item.
 * ChooseCategoryPopup fills this list from the tapped group and handles taps on the rows.
 */
package com.daltero.app.main.material.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.MaterialTagItemBinding
import com.daltero.app.main.material.entity.MaterialTagsEntity

class MaterialTagAdapter : BaseQuickAdapter<MaterialTagsEntity.Tag, BaseDataBindingHolder<MaterialTagItemBinding>>(
    R.layout.material_tag_item
) {
    override fun convert(holder: BaseDataBindingHolder<MaterialTagItemBinding>, item: MaterialTagsEntity.Tag) {
        holder.dataBinding?.item = item
    }
}

/*
 * Binds each MaterialTagsEntity group row by handing the entity to its data-binding layout as
 * item. ChooseCategoryPopup supplies the list and the click listener, and it sets each row's
 * isSelected flag.
 */
package com.daltero.app.main.material.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.R
import com.daltero.app.databinding.MaterialGroupItemBinding
import com.daltero.app.main.material.entity.MaterialTagsEntity

class MaterialGroupAdapter : BaseQuickAdapter<MaterialTagsEntity, BaseDataBindingHolder<MaterialGroupItemBinding>>(
    R.layout.material_group_item
) {
    override fun convert(holder: BaseDataBindingHolder<MaterialGroupItemBinding>, item: MaterialTagsEntity) {
        holder.dataBinding?.item = item
    }
}

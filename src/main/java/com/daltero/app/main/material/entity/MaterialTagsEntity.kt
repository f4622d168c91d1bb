/*
 * Pairs a tag group with its mutable tag list; the entry and each Tag extend SelectedObservable,
 * but Group does not.
 */
package com.daltero.app.main.material.entity

import com.beltebex.common.bean.SelectedObservable

data class MaterialTagsEntity(
        val group: Group?,
        val tags: MutableList<Tag>?
) : SelectedObservable() {

    data class Group(
            val groupId: Long?,
            val name: String?
    )

    data class Tag(
            val icon: String?,
            val name: String?,
            val tagId: Long?
    ) : SelectedObservable()
}

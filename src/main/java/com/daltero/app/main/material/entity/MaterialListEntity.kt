/*
 * Holds one list row's shop data; every field is nullable, and tags become the row's tag labels.
 */
package com.daltero.app.main.material.entity

data class MaterialListEntity(
        val headPic: String?,
        val logoPic: String?,
        val category: String?,
        val distance: String?,
        val grade: Float?,
        val shopId: Int?,
        val shopName: String?,
        val tags: List<String>?
)

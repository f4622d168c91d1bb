/*
 * Plain holder for one recommendation option, with every field nullable.
 */
package com.daltero.app.main.home.entity

data class RecommendSelectModel(
    val hasBanners: Int?,
    val name: String?,
    val recommendId: Int?,
    val selected: Boolean?
)

/*
 * Immutable banner record whose fields are all nullable, so every reader must handle missing
 * values.
 */
package com.daltero.app.main.entity

data class BannerEntity(
    val id: Long?,
    val image: String?,
    val link: String?,
    val name: String?,
    val position : String?,
    val sort: Int?
)

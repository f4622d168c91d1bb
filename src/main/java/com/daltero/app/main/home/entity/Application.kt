/*
 * Nullable record of an application entry's icon, link, name and sort value.
 */
package com.daltero.app.main.home.entity

data class Application(
    val icon: String?,
    val link: String?,
    val name: String?,
    val sort: Int?
)

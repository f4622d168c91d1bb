/*
 * An option group with an id, a name and a mutable list of nullable elements.
 */
package com.daltero.app.main.home.decorationcase.entity

data class DecoCaseOptionsEntity(
    var elements: MutableList<Element?>?,
    val id: Int?,
    val name: String?
) {
    data class Element(
        val icon: String?,
        val id: Int?,
        val name: String?
    )
}

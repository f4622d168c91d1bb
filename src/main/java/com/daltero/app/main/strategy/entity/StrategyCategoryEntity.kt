/*
 * Models one strategy group returned by getStrategyCategory, with a nullable name and category
 * list; the body fields hold mutable index and selection state that no constructor sets.
 */
package com.daltero.app.main.strategy.entity

import com.google.gson.annotations.Expose

data class StrategyCategoryEntity(
    val categories: List<Category>?,
    val name: String?
) {
    @Expose(serialize = false, deserialize = false)
    var categoryIndex = 0
    @Expose(serialize = false, deserialize = false)
    var iconStartIndex = 0
    @Expose(serialize = false, deserialize = false)
    var isSelected = false
    data class Category(
        val icon: String?,
        val id: Int?,
        val name: String?
    ) {
        @Expose(serialize = false, deserialize = false)
        var categoryName: String? = null
        @Expose(serialize = false, deserialize = false)
        var categoryIndex = 0
    }
}

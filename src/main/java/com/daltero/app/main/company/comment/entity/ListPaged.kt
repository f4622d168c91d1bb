/*
 * Holds one page of list results plus optional paging counters.
 */
package com.daltero.app.main.company.comment.entity

data class ListPaged<T>(
    val list: List<T>,
    val page: Long?,
    val size: Int?,
    val total: Long?
)

/*
 * Holds one page of records with its total count and optional page position.
 */
package com.beltebex.core.model

data class Paged<T>(
    val records: List<T>?,
    val total: Long?,
    val size: Int? = null,
    val current: Int? = null
)

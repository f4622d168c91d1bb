/*
 * Sort option holding a nullable code, description and detail, extending SelectedObservable.
 */
package com.daltero.app.main.company.entity

import com.beltebex.common.bean.SelectedObservable

data class CompanySortEnumEntity(
    val code: Int?,
    val description: String?,
    val detail: String?
) : SelectedObservable()

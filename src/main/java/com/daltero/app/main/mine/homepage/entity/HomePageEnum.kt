/*
 * Pairs a code and description with optional selectable entries, each returning its description
 * from value(), overriding the SelectedObservable base.
 */
package com.daltero.app.main.mine.homepage.entity

import com.beltebex.common.bean.SelectedObservable

data class HomePageEnum(
    val code: Int?,
    val description: String?,
    val enumList: List<Enum>?
) {

    data class Enum(
        val code: Int?,
        val description: String?,
        val detail: String?
    ) : SelectedObservable() {
        override fun value(): String? {
            return description
        }

    }
}

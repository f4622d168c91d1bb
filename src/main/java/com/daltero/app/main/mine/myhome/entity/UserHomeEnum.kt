/*
 * One selectable option pairing a key with a label; its selection state comes from
 * SelectedObservable.
 */
package com.daltero.app.main.mine.myhome.entity

import com.beltebex.common.bean.SelectedObservable

data class UserHomeEnum(
    val key: Long?,
    val value: String?
) : SelectedObservable()

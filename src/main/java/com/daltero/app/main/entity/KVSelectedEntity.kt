/*
 * Key-value pair extending SelectedObservable; the generated equals and hashCode compare only key
 * and value, not inherited state.
 */
package com.daltero.app.main.entity

import com.beltebex.common.bean.SelectedObservable

data class KVSelectedEntity(val key:String?, val value:String?):SelectedObservable()

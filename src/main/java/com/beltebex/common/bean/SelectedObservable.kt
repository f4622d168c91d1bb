/*
 * Gives data-binding beans a selected flag that refreshes bound views on change and that Gson
 * neither writes nor reads.
 */
package com.beltebex.common.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.beltebex.common.BR

open class SelectedObservable : BaseObservable() {
    @get:Bindable
    @Expose(serialize = false, deserialize = false)
    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    /**
     * Subclasses override this to supply a value; the base returns null.
     */
    open fun value(): String? {
        return null
    }

}

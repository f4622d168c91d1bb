/*
 * Describes what a view supplies to LoadSir: a message, target view, optional builder hook,
 * service accessor, and callback classes for loading, empty and error, defaulting to the stock
 * LoadingCallback, EmptyCallback and ErrorCallback. Without an override loadSirTarget returns
 * null, so LoadSirDelegate registers no service.
 */
package com.beltebex.core.ui

import android.view.View
import com.beltebex.core.loadsir.EmptyCallback
import com.beltebex.core.loadsir.ErrorCallback
import com.beltebex.core.loadsir.LoadingCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

interface LoadSirView {
    /**
     * loadsir's msg
     */
    fun getLoadSirMsg(): String?

    /**
     * loadsir's target view
     */
    fun loadSirTarget(): View? = null

    /**
     * loadsir's callbacks
     */
    fun loadSirCall(): ((LoadSir.Builder) -> Unit)? = null

    /**
     * loadsir's LoadService
     */
    fun getLoadSir(): LoadService<*>?

    /**
     * loading view
     */
    fun loadingCallbackClass(): Class<out Callback> = LoadingCallback::class.java

    /**
     * empty view
     */
    fun emptyCallbackClass(): Class<out Callback> = EmptyCallback::class.java

    /**
     * error view
     */
    fun errorCallbackClass(): Class<out Callback> = ErrorCallback::class.java


}

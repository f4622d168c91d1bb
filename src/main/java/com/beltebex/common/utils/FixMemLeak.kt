package com.beltebex.common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * InputMethodManager keeps the last focused views, which holds a finished activity in memory.
 */
object FixMemLeak {
    private val fieldNames = arrayOf("mCurRootView", "mServedView", "mNextServedView")

    /**
     * Clears the views of InputMethodManager that still belong to [context].
     */
    fun fixLeak(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        for (name in fieldNames) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val view = field.get(imm) as? View ?: continue
                if (view.context === context) field.set(imm, null)
            } catch (e: Throwable) {
                // The field is missing or hidden on this Android version.
            }
        }
    }
}

/*
 * Every level goes through text(), joins its arguments with spaces and logs them under one tag.
 */
package com.beltebex.common.utils

import android.util.Log

/**
 * Logs its arguments joined by spaces under one tag, e.g. LogUtils.e("router - > ", router).
 */
object LogUtils {
    private const val TAG = "beltebex"

    fun d(vararg contents: Any?) {
        Log.d(TAG, text(contents))
    }

    fun i(vararg contents: Any?) {
        Log.i(TAG, text(contents))
    }

    fun w(vararg contents: Any?) {
        Log.w(TAG, text(contents))
    }

    fun e(vararg contents: Any?) {
        Log.e(TAG, text(contents))
    }

    /**
     * Throwables become full stack traces; a null argument prints as "null", so e("x", null) logs
     * "x null".
     */
    private fun text(contents: Array<out Any?>) =
        contents.joinToString(" ") { if (it is Throwable) Log.getStackTraceString(it) else it.toString() }
}

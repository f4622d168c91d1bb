package com.beltebex.common.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Shows a short toast; calls from other threads are posted to the main thread.
     */
    fun show(message: CharSequence) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(JUtils.context, message, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { show(message) }
        }
    }
}

fun showToast(message: String) = ToastUtil.show(message)

@JvmName("showToastText")
fun String.showToast() = ToastUtil.show(this)

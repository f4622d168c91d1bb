/*
 * Maps an AppException code to a result: true only for 1000021, false for 1000006 without a toast,
 * otherwise false after an optional toast.
 */
package com.daltero.app.exception

import com.beltebex.common.exception.AppException
import com.beltebex.common.utils.showToast

fun commonHandleException(e: AppException, showErrorMsg: Boolean = true): Boolean {
    when (e.code) {
        "1000021" -> {
        }

        // This code is never shown to the user
        "1000006" -> {
            return false
        }

        else -> {
            if (showErrorMsg) {
                // A null message skips the toast.
                e.msg?.let { showToast(message = it) }
            }
            return false
        }
    }
    return true
}

/*
 * Holds small app-wide helpers in one singleton: phone-number checks and masking, clipboard copy,
 * keyboard hiding, MD5 hex digests, and a check on whether a context's activity is still alive.
 * copyText reads the shared context field, so that field must be assigned before copyText is
 * called. Otherwise lateinit throws UninitializedPropertyAccessException.
 */
package com.beltebex.common.utils

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object JUtils {
    lateinit var context: Application

    fun isPhone(phone: CharSequence): Boolean {
        // matches needs the whole input to fit: exactly eleven digits, starting with 1.
        // "13812345678" passes; "+8613812345678" fails.
        val regex = "^1\\d{10}$"
        return phone.matches(regex.toRegex())
    }

    /**
     * Each run of eleven digits keeps its first three and last four around " **** ", which hides
     * the middle four. For example, "13812345678" becomes "138 **** 5678". Null or empty input
     * gives "".
     */
    fun phoneFormatHide(phone: CharSequence?): String {
        if (phone.isNullOrEmpty()) {
            return ""
        }
        return "(\\d{3})\\d{4}(\\d{4})".toRegex().replace(phone, "$1 **** $2")
    }

    fun copyText(text: CharSequence) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(context.packageName, text)
        clipboard.setPrimaryClip(clip)
    }

    fun hideKeyBoard(context: Context) {
        // Does nothing when the context is not an Activity or its window has no decor view yet.
        val v = (context as? Activity)?.window?.peekDecorView() ?: return
        try {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        } catch (ignored: RuntimeException) {
        }
    }

    fun md5(encryStr: String): String {
        return try {
            val md5 = MessageDigest.getInstance("MD5")
            // toByteArray encodes as UTF-8, so the same text always hashes the same.
            val digest = md5.digest(encryStr.toByteArray())
            val strBuff = StringBuffer()
            for (b in digest) {
                // Masking with 0xFF drops sign extension. Single-digit results get a leading zero,
                // so byte 0x0A gives "0a" and the digest becomes 32 lowercase hex characters.
                val hexString = Integer.toHexString(0xFF and b.toInt())
                if (hexString.length == 1) {
                    strBuff.append("0")
                }
                strBuff.append(hexString)
            }
            strBuff.toString()
        } catch (e: NoSuchAlgorithmException) {
            // Returns "" when the algorithm is unavailable.
            LogUtils.e(e)
            ""
        }
    }

    /**
     * Gives false only when the Activity, whether passed directly or as the base of one
     * ContextWrapper, is finishing or destroyed. Null and other contexts give true. Only one
     * wrapper level is unwrapped.
     */
    fun assertValidRequest(context: Context?): Boolean {
        return if (context is Activity) {
            !isDestroy(context)
        } else if (context is ContextWrapper) {
            if (context.baseContext is Activity) {
                !isDestroy(context.baseContext as Activity)
            } else {
                true
            }
        } else {
            true
        }
    }

    private fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }
}

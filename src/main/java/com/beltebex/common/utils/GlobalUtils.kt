package com.beltebex.common.utils

import android.content.Context

object GlobalUtils {

    fun getAppPackage(): String = JUtils.context.packageName

    /**
     * Reads an asset file as UTF-8 text, or gives null when it cannot be read.
     */
    fun getAssetString(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }
}

/*
 * Null-tolerant Gson helpers: a null receiver gives null, and anything else goes to GsonUtils.
 */
@file:JvmName("GsonExtKt")

package com.beltebex.common.ext

import com.blankj.utilcode.util.GsonUtils

fun Any?.toJson(): String? = if (this != null) {
    GsonUtils.toJson(this)
} else {
    null
}


inline fun <reified T> String?.fromJson(): T? {
    return if (this != null) {
        GsonUtils.fromJson(this, T::class.java)
    } else {
        null
    }
}

package com.beltebex.common.extension

import android.content.res.Resources

private val density: Float get() = Resources.getSystem().displayMetrics.density

/**
 * dp to pixels by the screen density. The Int forms round to the nearest pixel; from Java this
 * is DensityKt.getDp2px(int).
 */
fun getDp2px(dp: Int): Int = (dp * density + 0.5f).toInt()

fun getDp2px(dp: Float): Float = dp * density

@get:JvmName("dp2pxInt")
val Int.dp2px: Int get() = getDp2px(this)

@get:JvmName("dp2pxFloat")
val Float.dp2px: Float get() = getDp2px(this)

@JvmName("getDp2pxInt")
fun Int.getDp2px(): Int = getDp2px(this)

@JvmName("getDp2pxFloat")
fun Float.getDp2px(): Float = getDp2px(this)

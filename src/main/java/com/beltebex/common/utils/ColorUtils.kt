package com.beltebex.common.utils

import android.graphics.Color

object ColorUtils {

    /**
     * Whether text on a [bgColor] background should be dark: true for light backgrounds, by the
     * perceived brightness of the color (transparent counts as light).
     */
    fun isTextColorDark(bgColor: Int): Boolean {
        if (Color.alpha(bgColor) == 0) return true
        val brightness = Color.red(bgColor) * 0.299 + Color.green(bgColor) * 0.587 + Color.blue(bgColor) * 0.114
        return brightness >= 186
    }
}

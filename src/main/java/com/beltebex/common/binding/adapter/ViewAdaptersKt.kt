@file:JvmName("ViewAdaptersKt")

package com.beltebex.common.binding.adapter

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.beltebex.common.extension.dp2px

/**
 * true shows the view, false removes it from the layout (GONE).
 */
@BindingAdapter("visible")
fun setVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Sets the style (Typeface.BOLD, NORMAL, ...) while keeping the view's font family.
 */
@BindingAdapter("textStyleByTypeface")
fun setTextStyleByTypeface(view: TextView, style: Int) {
    view.typeface = Typeface.create(view.typeface, style)
}

/**
 * Gives the view a shape background. All sizes are in dp; [radius] is one value for every corner,
 * or four comma-separated values, e.g. "8,8,0,0" for left-top, right-top, right-bottom,
 * left-bottom. Unset colours leave the fill or the stroke out.
 */
@BindingAdapter(
    requireAll = false, value = [
        "bgRadius",
        "bgColor",
        "bgIsOval",
        "bgStrokeColor",
        "bgStrokeWidth",
        "bgDashWidth",
        "bgDashGap",
    ]
)
fun viewBackground(
    view: View,
    radius: String?,
    bgColor: Int?,
    isOval: Boolean,
    strokeColor: Int?,
    strokeWidth: Float,
    dashWidth: Int,
    dashGap: Int,
) {
    view.background = GradientDrawable().apply {
        if (isOval) {
            shape = GradientDrawable.OVAL
        } else {
            val radii = radius?.split(",")?.mapNotNull { it.trim().toFloatOrNull()?.dp2px }.orEmpty()
            when (radii.size) {
                1 -> cornerRadius = radii[0]
                4 -> cornerRadii = radii.flatMap { listOf(it, it) }.toFloatArray()
            }
        }
        bgColor?.let { setColor(it) }
        strokeColor?.let {
            setStroke(strokeWidth.dp2px.toInt().coerceAtLeast(1), it, dashWidth.dp2px.toFloat(), dashGap.dp2px.toFloat())
        }
    }
}

/*
 * Binding adapters for ImageView: one tints a vector drawable from the svg attribute or the view's
 * current drawable, and the other passes the image URL, placeholders, corner radii, border and
 * original-size options to loadImage2.
 */
@file:JvmName("ImageAdaptersKt")

package com.beltebex.common.binding.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.beltebex.common.ext.view.loadImage2

/**
 * With requireAll false, either attribute can be bound alone.
 */
@BindingAdapter(requireAll = false, value = ["svgColor", "svg"])
fun svgAndColor(view: ImageView, svgColor: Int?, svg: Drawable?) {
    // If only svgColor changed, the view's current drawable is tinted; with no drawable at all,
    // nothing happens.
    val svgDrawable = svg ?: view.drawable ?: return
    //同时处理svg 和 svgColor的绑定，如果svg没有更新而设置svgColor，应更新颜色并setImageDrawable
    if (svgColor != null && svgDrawable is VectorDrawable) {
        // mutate() stops the tint from reaching other drawables that share the same constant
        // state.
        val drawable = svgDrawable.mutate()
        drawable.setTint(svgColor)
    }
    if (svg != null) {
        //只有当svg更新时再去执行setImageDrawable
        view.setImageDrawable(svgDrawable)
    }
}

@BindingAdapter(
    requireAll = false, value = [
        "imageUrl",
        "placeholder",
        "error",
        "imageRadius",
        "imageRadiusLeftTop",
        "imageRadiusRightTop",
        "imageRadiusLeftBottom",
        "imageRadiusRightBottom",
        "imageBorderWidth",
        "imageBorderColor",
        "imageOriginal",
    ]
)
fun loadImage(
    view: ImageView,
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    radius: Float?,
    radiusLeftTop: Float = 0F,
    radiusRightTop: Float = 0F,
    radiusLeftBottom: Float = 0F,
    radiusRightBottom: Float = 0F,
    borderWidth: Float?,
    borderColor: Int?,
    imageOriginal: Boolean?,
) {
    // imageOriginal moves ahead of radius here, so this order must follow loadImage2's parameters,
    // not this function's.
    view.loadImage2(
        url,
        placeholder,
        error,
        imageOriginal,
        radius,
        borderWidth,
        borderColor,
        radiusLeftTop,
        radiusRightTop,
        radiusLeftBottom,
        radiusRightBottom,
    )
}

/*
 * Loads remote images into an ImageView through Glide, with placeholders, disk caching, thumbnail
 * URLs and corner or border transforms. loadImage2 picks one transform branch from its radius,
 * per-corner and border arguments. The first loadImage can also size the view from a known
 * width/height ratio, and it attaches setRatioListener to correct that ratio once the real image
 * arrives. The second loadImage passes a preconfigured request to a caller lambda. Each builds its
 * request first and calls into(this) last, which starts the load.
 */
package com.beltebex.common.ext.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.beltebex.common.R
import com.beltebex.common.extension.getDp2px
import com.beltebex.common.extension.resDrawable
import com.beltebex.common.glide.GlideApp
import com.beltebex.common.glide.getOssThumbUrl
import com.beltebex.common.glide.RoundBorderTransform
import kotlin.math.abs

/**
 * ImageView扩展
 */

/**
 * 加载图片，支持gif、圆角（统一或四角分别设置）和描边
 */
@JvmOverloads
fun ImageView.loadImage2(
    url: String?,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    imageOriginal: Boolean? = null,
    radius: Float? = null,
    borderWidth: Float? = null,
    borderColor: Int? = null,
    radiusLeftTop: Float = 0F,
    radiusRightTop: Float = 0F,
    radiusLeftBottom: Float = 0F,
    radiusRightBottom: Float = 0F,
) {
    // A null or empty url clears the view instead of starting a request.
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
    } else {
        // Only a ".gif" suffix selects the GIF path, and that path applies no radius, border or
        // CenterCrop.
        if (url.endsWith(".gif")) {
            GlideApp.with(context)
                .asGif()
                .load(url)
                .placeholder(placeholder ?: R.drawable.img_def_placeholder.resDrawable)
                .error(error ?: R.drawable.img_def_placeholder.resDrawable)
                .into(this)
        } else {
            // Unless imageOriginal is true, the URL goes through getOssThumbUrl with this view.
            // The same default drawable serves as both placeholder and error when none is given.
            val glideRequest = GlideApp.with(context)
                .load(if (imageOriginal == true) url else url.getOssThumbUrl(this))
                .placeholder(placeholder ?: R.drawable.img_def_placeholder.resDrawable)
                .error(error ?: R.drawable.img_def_placeholder.resDrawable)

            // Branches are checked in order, so a positive radius wins: radius = 8 with
            // radiusLeftTop = 4 uses 8 on every corner and ignores the per-corner values.
            when {
                radius != null && radius > 0F -> {
                    glideRequest.transform(
                        CenterCrop(),
                        RoundBorderTransform(
                            radius.getDp2px(),
                            borderWidth?.getDp2px()?.toInt(),
                            borderColor
                        )
                    )
                }
                // This branch is reached only when radius is null or not positive. The four corner
                // values are summed, so one positive corner (for example 6, 0, 0, 0) selects the
                // per-corner transform.
                radiusLeftTop + radiusRightTop + radiusLeftBottom + radiusRightBottom > 0F -> {
                    glideRequest.transform(
                        CenterCrop(),
                        RoundBorderTransform(
                            radiusLeftTop.getDp2px(),
                            radiusRightTop.getDp2px(),
                            radiusLeftBottom.getDp2px(),
                            radiusRightBottom.getDp2px(),
                            borderWidth?.getDp2px()?.toInt(),
                            borderColor
                        )
                    )
                }
                // A border color with no radius still goes through RoundBorderTransform with
                // radius 0F. A borderWidth without a color falls through to the plain CenterCrop
                // branch.
                borderColor != null -> {
                    glideRequest.transform(
                        CenterCrop(),
                        RoundBorderTransform(
                            0F,
                            borderWidth?.getDp2px()?.toInt(),
                            borderColor
                        )
                    )
                }
                else -> glideRequest.transform(CenterCrop())
            }
            glideRequest.into(this)
        }
    }
}

fun ImageView.loadImage(
    imageUrl: String?,
    radius: Float? = null,
    isOriginalImage: Boolean = false,
    imageWidth: Number? = null,
    imageHeight: Number? = null,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    isCache: Boolean? = true,
    transform: Transformation<Bitmap>? = null,
) {
    // Only null clears the view here; an empty string still reaches Glide.
    if (imageUrl == null) {
        setImageDrawable(null)
        return
    }
    var whRatio: Float? = null
    // The ratio is used only when both sizes are given and their product is positive. For example,
    // 300 x 200 gives 1.5, which lies in (0, 10) and resizes the view. 1200 x 100 gives 12, which
    // is not applied here but is still kept for the listener below.
    if (imageWidth != null && imageHeight != null && imageWidth.toFloat() * imageHeight.toFloat() > 0) {
        whRatio = imageWidth.toFloat() / imageHeight.toFloat()
        if (whRatio > 0 && whRatio < 10) {
            setWhRatio(whRatio)
        }
    }

    var loadStr =
        if (isOriginalImage) imageUrl else imageUrl.getOssThumbUrl(this)
    var reqBuilder = Glide.with(this).load(loadStr).apply {
        placeholder?.apply {
            placeholder(this)
        }
        error?.apply {
            error(this)
        }
        // A null isCache leaves Glide's default disk cache strategy in place; true caches
        // everything and false caches nothing.
        isCache?.apply {
            diskCacheStrategy(if (this) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
        }
    }

    // With a known ratio the view already matches the image shape, so no CenterCrop is added. A
    // custom transform takes precedence over radius; otherwise radius becomes plain rounded
    // corners in px.
    if (whRatio != null) {
        if (radius != null) {
            if (transform != null) {
                reqBuilder = reqBuilder.transform(transform)
            }
            if (transform == null) {
                reqBuilder = reqBuilder.transform(RoundedCorners(ConvertUtils.dp2px(radius)))
            }
        } else if (transform != null) {
            reqBuilder = reqBuilder.transform(transform)
        }
        // The listener checks the loaded image's real ratio and resizes the view again if it
        // differs from whRatio.
        reqBuilder = reqBuilder.setRatioListener(this, whRatio)
    } else {
        // Without a ratio the image is center-cropped before rounding, and a custom transform
        // again replaces both.
        if (radius != null) {
            if (transform != null) {
                reqBuilder = reqBuilder.transform(transform)
            }
            if (transform == null) {
                reqBuilder = reqBuilder.transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(radius)))
            }
        } else {
            if (transform != null) {
                reqBuilder = reqBuilder.transform(transform)
            }
            if (transform == null) {
                reqBuilder = reqBuilder.transform(CenterCrop())
            }
        }
    }
    // Every path ends with a 500 ms cross-fade before loading into the view.
    reqBuilder.transition(DrawableTransitionOptions.withCrossFade(500)).into(this)
}

/**
 * 加载图片，由 [builder] 对请求做进一步定制
 */
fun ImageView.loadImage(
    imageUrl: String?,
    radius: Float? = null,
    isOriginalImage: Boolean = false,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    isCache: Boolean? = true,
    builder: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>,
) {
    // Only null clears the view; other input is loaded as the thumbnail URL unless isOriginalImage
    // is true.
    if (imageUrl == null) {
        setImageDrawable(null)
        return
    }
    val reqBuilder = Glide.with(this)
        .load(if (isOriginalImage) imageUrl else imageUrl.getOssThumbUrl(this))
        .apply {
            placeholder?.apply {
                placeholder(this)
            }
            error?.apply {
                error(this)
            }
            isCache?.apply {
                diskCacheStrategy(if (this) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
            }
            if (radius != null) {
                transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(radius)))
            } else {
                transform(CenterCrop())
            }
        }
    // The builder lambda runs after placeholder, cache strategy and transform are set, and the
    // request it returns is the one that gets loaded.
    builder(reqBuilder).into(this)
}

private fun RequestBuilder<Drawable>.setRatioListener(
    view: ImageView, whRatio: Float
): RequestBuilder<Drawable> {
    // The listener only adjusts layout. Returning false in both callbacks lets Glide set the
    // resource or error drawable on the target as usual.
    return addListener(object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            // Images without a positive intrinsic width and height are skipped.
            if (resource!!.intrinsicWidth > 0 && resource.intrinsicHeight > 0) {
                val aspectRatio = resource.intrinsicWidth.toFloat() / resource.intrinsicHeight
                // 图片实际宽高比与预设差异较大时，按实际宽高比修正
                if (whRatio != aspectRatio && abs(whRatio - aspectRatio) > 0.05) {
                    LogUtils.w(" *** aspectRatio $whRatio > $aspectRatio")
                    // For example, a preset of 1.5 against a 4:3 image (1.333) differs by 0.167,
                    // which exceeds 0.05, so the view height is recomputed from 1.333.
                    view.setWhRatio(aspectRatio)
                }
            }
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            return false
        }
    })
}

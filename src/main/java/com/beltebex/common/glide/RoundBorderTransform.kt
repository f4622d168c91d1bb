package com.beltebex.common.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.beltebex.common.extension.getDp2px
import java.security.MessageDigest

/**
 * Rounds the corners of the image (radii in pixels) and, with a [borderColor], strokes its edge
 * with [borderWidth] pixels, 1dp when not given. Data class equality gives Glide its cache key.
 */
data class RoundBorderTransform(
    private val radiusLeftTop: Float,
    private val radiusRightTop: Float,
    private val radiusLeftBottom: Float,
    private val radiusRightBottom: Float,
    private val borderWidth: Int?,
    private val borderColor: Int?,
) : BitmapTransformation() {

    constructor(radius: Float, borderWidth: Int?, borderColor: Int?) :
            this(radius, radius, radius, radius, borderWidth, borderColor)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val stroke = if (borderColor != null) (borderWidth ?: getDp2px(1)).toFloat() else 0f
        // The stroke is centred on the path, so the path is inset by half of it to stay inside.
        val rect = RectF(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        val radii = floatArrayOf(
            radiusLeftTop, radiusLeftTop, radiusRightTop, radiusRightTop,
            radiusRightBottom, radiusRightBottom, radiusLeftBottom, radiusLeftBottom,
        )
        val path = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
        val canvas = Canvas(result)
        canvas.drawPath(path, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        })
        if (borderColor != null && stroke > 0) {
            canvas.drawPath(path, Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = borderColor
            })
        }
        canvas.setBitmap(null)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(toString().toByteArray(CHARSET))
    }
}

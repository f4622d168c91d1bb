/*
 * Reads the shape, corner radii and border from attributes once, then in every onDraw builds the
 * outline path, clips the image to it and strokes the border on top. The paint, path and rect are
 * kept as fields and reset on each draw rather than created there.
 */
package com.beltebex.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.beltebex.common.R
import kotlin.math.min

/**
 * An ImageView drawn as a circle (app:is_circle) or with rounded corners (app:corner_radius, or
 * one corner_*_radius per corner), with an optional border (app:border_width, app:border_color).
 */
class NiceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val isCircle: Boolean
    private val radii: FloatArray
    private val borderWidth: Float
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()
    private val rect = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView)
        isCircle = array.getBoolean(R.styleable.NiceImageView_is_circle, false)
        val radius = array.getDimension(R.styleable.NiceImageView_corner_radius, 0f)
        // Each corner attribute falls back to corner_radius, so "8dp" with only the top-left set
        // to 0 rounds the other three corners.
        val leftTop = array.getDimension(R.styleable.NiceImageView_corner_top_left_radius, radius)
        val rightTop = array.getDimension(R.styleable.NiceImageView_corner_top_right_radius, radius)
        val rightBottom = array.getDimension(R.styleable.NiceImageView_corner_bottom_right_radius, radius)
        val leftBottom = array.getDimension(R.styleable.NiceImageView_corner_bottom_left_radius, radius)
        // addRoundRect takes an x,y pair per corner, clockwise from top-left.
        radii = floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
        borderWidth = array.getDimension(R.styleable.NiceImageView_border_width, 0f)
        // Without border_color the border is white.
        borderPaint.color = array.getColor(R.styleable.NiceImageView_border_color, 0xFFFFFFFF.toInt())
        borderPaint.strokeWidth = borderWidth
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The border is centred on the outline, so the outline is inset by half of its width.
        val inset = borderWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        path.reset()
        if (isCircle) {
            // The circle stays inside the inset rect: for a 100×80 view with a 4px border, the
            // rect is 96×76, so the radius is 38.
            path.addCircle(width / 2f, height / 2f, min(rect.width(), rect.height()) / 2, Path.Direction.CW)
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW)
        }
        canvas.save()
        // save and restore scope the clip to the image, so the border drawn afterwards is not
        // clipped.
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
        // A stroke width of 0 would draw a one-pixel hairline, so a zero border is skipped.
        if (borderWidth > 0) canvas.drawPath(path, borderPaint)
    }
}

/*
 * Places children in one horizontal row. onMeasure adds each visible child's width and horizontal
 * margins until the next child would pass the width inside the padding. It takes the tallest
 * counted child plus its vertical margins as the row height. onLayout repeats the walk from the
 * left padding and gives overflowing children an empty frame. Both passes cast to
 * MarginLayoutParams, which the layout-params overrides supply.
 */
package com.beltebex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

/**
 * Lays its children out in one row, left to right with their margins. The first child that does
 * not fit and every child after it are left out of the row.
 */
class SingleLineFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // No width limit means every child fits; otherwise a 320 spec with 10 padding on each side
        // leaves 300.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.marginStart + lp.marginEnd
            // With 300 available and widths of 120, 120 and 80, the sum reaches 320 at the third
            // child, so the loop stops there and later children are not measured in this pass.
            if (lineWidth + childWidth > maxWidth) break
            lineWidth += childWidth
            lineHeight = max(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        setMeasuredDimension(
            resolveSize(lineWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(lineHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var left = paddingLeft
        var full = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childLeft = left + lp.marginStart
            val childRight = childLeft + child.measuredWidth
            // full latches, so a narrow child after a wide one stays hidden too.
            full = full || childRight > maxRight
            if (full) {
                child.layout(0, 0, 0, 0)
            } else {
                val childTop = paddingTop + lp.topMargin
                child.layout(childLeft, childTop, childRight, childTop + child.measuredHeight)
                left = childRight + lp.marginEnd
            }
        }
    }

    /**
     * Params of any other type fail this check, and ViewGroup then converts them through
     * generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams

    override fun generateDefaultLayoutParams() = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?) = MarginLayoutParams(p)
}

/*
 * getItemOffsets reserves a 1px gap below each qualifying row, and onDraw paints a gray rectangle
 * into exactly that gap, so both must use the same last-row test.
 */
package com.daltero.app.main.strategy.rv.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.common.extension.dp2px

/**
 * A 1px divider under every category row but the last, inset 12dp from both sides.
 */
class CategoryItemDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = 0xFFEBEBEB.toInt() }
    /**
     * Converted to pixels once, when the decoration is built.
     */
    private val inset = 12.dp2px

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // E.g. with 5 items, positions 0 to 3 get the gap and position 4 does not.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.bottom = 1
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            // The gap starts at the child's bottom edge, so the rectangle spans top to top + 1.
            val top = child.bottom.toFloat()
            c.drawRect((parent.paddingLeft + inset).toFloat(), top, (parent.width - parent.paddingRight - inset).toFloat(), top + 1, paint)
        }
    }
}

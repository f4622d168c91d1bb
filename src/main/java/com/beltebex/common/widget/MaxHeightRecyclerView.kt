/*
 * Reads a pixel cap once from attributes and applies it in onMeasure by changing the height spec
 * before RecyclerView measures.
 */
package com.beltebex.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.common.R

/**
 * A RecyclerView that grows with its items up to app:rv_max_height, then scrolls.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val maxHeight: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // A missing attribute gives 0, which turns the cap off.
        maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_rv_max_height, 0)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var spec = heightSpec
        val mode = MeasureSpec.getMode(heightSpec)
        // 0 means no limit.
        if (maxHeight > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > maxHeight)) {
            // AT_MOST lets a short list measure below the cap. With a cap of 300px, even an
            // EXACTLY 500px spec becomes AT_MOST 300, while a 200px spec is left unchanged.
            spec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, spec)
    }
}

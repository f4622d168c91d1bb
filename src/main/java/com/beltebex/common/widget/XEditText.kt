/*
 * Keeps a clear button in the end compound-drawable slot in step with focus and text. The init
 * block reads the attributes once, then hooks this view in as its own focus listener and adds a
 * text watcher; both call updateClearDrawable. onTouchEvent compares the end slot with the stored
 * drawable by identity to decide whether a lift clears the text.
 */
package com.beltebex.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.beltebex.common.R

/**
 * An EditText that shows app:et_clearDrawable at its end while it has focus and text; tapping
 * the drawable clears the text. app:et_disableClear turns that off. Subclasses draw behind the
 * text in [onDrawBackground] and receive focus changes in [onFocusChange].
 */
open class XEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener {

    private val clearDrawable: Drawable?

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.XEditText)
        clearDrawable = if (array.getBoolean(R.styleable.XEditText_et_disableClear, false)) null
        else array.getDrawable(R.styleable.XEditText_et_clearDrawable)
        array.recycle()
        // setCompoundDrawablesRelative uses the bounds a drawable already has, and the touch test
        // reads their width.
        clearDrawable?.setBounds(0, 0, clearDrawable.intrinsicWidth, clearDrawable.intrinsicHeight)
        // Setting another focus listener replaces this one, and the button then stops following
        // focus.
        onFocusChangeListener = this
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = updateClearDrawable()
        })
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        updateClearDrawable()
    }

    private fun updateClearDrawable() {
        val show = clearDrawable != null && isFocused && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // Slots 0, 1 and 3 are kept, so only the end drawable changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawable = compoundDrawablesRelative[2]
        // With width 400, paddingEnd 16 and a drawable 48 wide, the hit strip is x from 336 in
        // left-to-right layouts, or x up to 64 in right-to-left ones.
        if (event.action == MotionEvent.ACTION_UP && drawable != null && drawable === clearDrawable &&
            (if (layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= paddingEnd + drawable.bounds.width()
            else event.x >= width - paddingEnd - drawable.bounds.width())
        ) {
            // Clearing fires afterTextChanged, which removes the button; returning true keeps the
            // lift from reaching super.
            text?.clear()
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        onDrawBackground(canvas)
        super.onDraw(canvas)
    }

    /**
     * Draws behind the text; nothing by default.
     */
    protected open fun onDrawBackground(canvas: Canvas) {}
}

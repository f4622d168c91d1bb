package com.beltebex.common.utils.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.widget.TextView
import androidx.annotation.ColorInt

object TextUtils {

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /**
     * Starts styled text, e.g. getBuilder("未找到").append("\"a\"").setForegroundColor(red).create()
     */
    fun getBuilder(text: CharSequence): Builder = Builder(text)

    /**
     * Each setter styles the piece last given to getBuilder or append; a piece can take several.
     */
    class Builder internal constructor(text: CharSequence) {
        private val builder = SpannableStringBuilder(text)
        private var start = 0

        fun append(text: CharSequence): Builder {
            start = builder.length
            builder.append(text)
            return this
        }

        fun setForegroundColor(@ColorInt color: Int) = setSpan(ForegroundColorSpan(color))

        /**
         * Scales the piece's text size, e.g. 0.8f for 80%.
         */
        fun setProportion(proportion: Float) = setSpan(RelativeSizeSpan(proportion))

        /**
         * @param isDip whether [size] is in dp rather than pixels
         */
        fun setFontSize(size: Int, isDip: Boolean = true) = setSpan(AbsoluteSizeSpan(size, isDip))

        fun setFontFamily(family: String) = setSpan(TypefaceSpan(family))

        /**
         * The TextView needs LinkMovementMethod for the span to receive taps.
         */
        fun setClickSpan(clickSpan: ClickableSpan) = setSpan(clickSpan)

        fun create(): SpannableStringBuilder = builder

        fun into(textView: TextView) {
            textView.text = create()
        }

        private fun setSpan(span: Any): Builder {
            // An empty piece has nothing to style.
            if (start < builder.length) {
                builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return this
        }
    }
}

/*
 * Turns an amount string into a Double or into styled price text. orderAmount hands the styling to
 * orderAmountBuilder, which reads the value back through getOrderAmountDouble. The binding adapter
 * lets layouts set TextView text through orderAmount.
 */
package com.daltero.app.utils

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.beltebex.common.utils.text.TextUtils
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

object AmountUtils {

    fun orderAmount(amountStr: String?, integerFontSize: Int = 14, decimalFontSize: Int = 12): CharSequence {
        return TextUtils.getBuilder("")
                .orderAmountBuilder(amountStr, integerFontSize, decimalFontSize)
                .create()
    }

    /**
     * Divides the parsed value by 100, so "1999" gives 19.99; null or unparsable input gives 0.0.
     */
    fun getOrderAmountDouble(amountStr: String?): Double {
        return amountStr
                ?.toBigDecimalOrNull()
                ?.divide(BigDecimal(100), MathContext.DECIMAL128)
                ?.toDouble() ?: 0.0
    }

    @BindingAdapter("orderAmount", "integerFontSize", "decimalFontSize", requireAll = false)
    @JvmStatic
    fun orderAmountAdapter(textView: TextView, amountStr: String?, integerFontSize: Int? = null, decimalFontSize: Int? = null) {
        // Attributes left out of the layout arrive as null and fall back to 14 and 12, the same
        // defaults as orderAmount.
        textView.text = orderAmount(amountStr, integerFontSize ?: 14, decimalFontSize ?: 12)
    }
}

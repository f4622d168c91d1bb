/*
 * Formats a numeric string as styled text with the integer and fractional parts handled
 * separately. The text is split at the dot, and the fraction is cut or zero-padded to the given
 * number of places. The first overload scales the text by a ratio through the TextUtils builder.
 * The second gives the integer part and the fraction their own font sizes.
 */
package com.beltebex.common.utils

import com.beltebex.common.utils.text.TextUtils

@JvmOverloads
fun decimalRatio(s: String?, ratio: Float = 0.8f, places:Int = 2): CharSequence {
    val result = if (s.isNullOrEmpty()) {
        // Null or empty input becomes "0.00" with the default ratio and places, so the caller's
        // ratio and places are dropped here.
        decimalRatio("0.00")
    } else {
        //将小数点前、后分别赋予不同字体
        val strings = if (s.contains(".")) {
            // For example, "12.3456" with 2 places gives "12" and "34", and "5.1" gives "5" and
            // "10"; with more dots, only the first two pieces are used.
            val split = s.split(".")
            //小数点之前
            val beforeSpot = split[0]
            //小娄点之后
            val behindSpot = split[1].take(places).padEnd(places, '0')
            arrayOf(beforeSpot, behindSpot)
        } else {
            // Builds as many zeros as places, so "5" becomes "5.00"; with places 0 the range is
            // empty and the result is "5.".
            var d = ""
            for (i in 1..places) {
                d += "0"
            }
            arrayOf(s, d)
        }
        //格式化字符，并且设置比例
        TextUtils.getBuilder(strings[0])
            .append(".").append(strings[1])
            .setProportion(ratio).create()
    }
    return result
}

@JvmOverloads
fun decimalRatio(s: String?, size1:Int, size2: Int, isDip:Boolean = true, places:Int = 2): CharSequence {
    val result = if (s.isNullOrEmpty()) {
        // Unlike the ratio overload, the empty case keeps the caller's sizes, isDip and places.
        decimalRatio("0.00",size1,size2, isDip, places)
    } else {
        //将小数点前、后分别赋予不同字体
        val strings = if (s.contains(".")) {
            val split = s.split(".")
            //小数点之前
            val beforeSpot = split[0]
            //小娄点之后
            val behindSpot = split[1].take(places).padEnd(places, '0')
            arrayOf(beforeSpot, behindSpot)
        } else {
            var d = ""
            for (i in 1..places) {
                d += "0"
            }
            arrayOf(s, d)
        }
        //格式化字符，并且设置比例
        TextUtils.getBuilder(strings[0] + ".")
            .setFontSize(size1, isDip).append(strings[1]).setFontSize(size2, isDip).create()
    }
    return result
}

/*
 * Turns numbers, numeric strings, dates and epoch milliseconds into display text. Every number
 * path ends in a DecimalFormat built from a pattern and a rounding mode. Double.format and
 * Double.thousands build that pattern. The Float, Int and String variants first convert their
 * receiver to Double, and the String ones return "0" when parsing fails. Date text uses a new
 * SimpleDateFormat for each call, with the China locale.
 */
package com.beltebex.common.extension

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Double.format(
    places: Int = 2, pattern: String? = null,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    // Without a pattern, builds "##0." plus one '#' per place, so places 2 gives "##0.##". With
    // DOWN, 3.14159 then gives "3.14" and 2.5 gives "2.5". Places of zero or less still keep one
    // optional decimal, and a given pattern makes places irrelevant.
    val p = pattern ?: StringBuilder("##0.").apply {
        if (places > 0) {
            repeat(places) {
                append("#")
            }
        } else {
            append("#")
        }
    }.toString()
    val decimalFormat = DecimalFormat(p)
    decimalFormat.roundingMode = roundingMode
    return decimalFormat.format(this)
}

/**
 * Formats through the Float's decimal text, so 0.29f gives "0.29" rather than "0.28".
 */
fun Float.format(
    places: Int = 2, pattern: String? = null,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String = toString().toDouble().format(places, pattern, roundingMode)

fun Double.thousands(places: Int = 2, roundingMode: RoundingMode = RoundingMode.FLOOR): String {
    // Places 0 leaves "###,##0" with no fraction, so 1234567.9 gives "1,234,567". The default
    // FLOOR rounds negatives away from zero, so -1.239 with places 2 gives "-1.24".
    val pattern = StringBuilder("###,##0").apply {
        if (places > 0) {
            append(".")
            repeat(places) {
                append("#")
            }
        }
    }.toString()
    val decimalFormat = DecimalFormat(pattern)
    decimalFormat.roundingMode = roundingMode
    return decimalFormat.format(this)
}

fun Int.thousands() = this.toDouble().thousands(0, RoundingMode.FLOOR)


fun String.doubleFormat(
    places: Int = 2, pattern: String? = null,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    return try {
        this.toDouble().format(places, pattern, roundingMode)
    } catch (e: Exception) {
        "0"
    }
}

/**
 * Pattern can't be null here, so places has no effect on the result; "5" gives "5.00".
 */
fun String.doubleFormatAmount(
    places: Int = 2, pattern: String = "##0.00", roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    return try {
        this.toDouble().format(places, pattern, roundingMode)
    } catch (e: Exception) {
        "0"
    }
}


fun String.thousandsFormat(
    places: Int = 2, roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    return try {
        this.toDouble().thousands(places, roundingMode)
    } catch (e: Exception) {
        "0"
    }
}

fun Date.format(pattern: String = "yyyy年MM月dd日"): String {
    // A new formatter on each call means no SimpleDateFormat instance is shared between threads.
    // The default JVM time zone applies.
    val formatter = SimpleDateFormat(pattern, Locale.CHINA)
    return formatter.format(this)
}

fun Long.dateFormat(pattern: String = "yyyy年MM月dd日"): String {
    val formatter = SimpleDateFormat(pattern, Locale.CHINA)
    return formatter.format(Date(this))
}

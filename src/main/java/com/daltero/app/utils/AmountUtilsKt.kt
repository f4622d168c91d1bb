/*
 * Appends a ￥ price to a TextUtils builder, with the part before the decimal point and the part
 * from it onward each given its own font size.
 */
@file:JvmName("AmountUtilsKt")

package com.daltero.app.utils

import com.beltebex.common.extension.format
import com.beltebex.common.utils.text.TextUtils

fun TextUtils.Builder.orderAmountBuilder(amountStr: String?, integerFontSize: Int = 14, decimalFontSize: Int = 12): TextUtils.Builder {
    val amount = AmountUtils.getOrderAmountDouble(amountStr).format(pattern = "##0.00")
    val list = amount.split(".")
    // When the formatted text has no '.', it all takes integerFontSize.
    return if (list.size > 1) {
        this.append("￥${list[0]}").setFontSize(integerFontSize)
                .append(".${list[1]}").setFontSize(decimalFontSize)
    } else {
        this.append("￥$amount").setFontSize(integerFontSize)
    }
}

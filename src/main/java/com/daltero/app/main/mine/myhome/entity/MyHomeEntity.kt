/*
 * Holds one user home's details: numeric codes for each choice, plus optional display strings and
 * names. It can build a short summary tag that joins house type, area and style with middle dots.
 */
package com.daltero.app.main.mine.myhome.entity

import com.google.gson.annotations.Expose
import com.beltebex.common.extension.format

data class MyHomeEntity(
    val area: Float?,
    val budget: Double?,
    val provinceCode: Int?,
    val cityCode: Int?,
    val community: String?,
    val decorateMethod: Long?,
    val decorateTime: Long?,
    val decorateType: Long?,
    val houseType: Long?,
    val homeId: Long? = null,
    val decorationStyle: Long? = null,
    val address: String? = null,
    val cityName: String? = null,
    val provinceName: String? = null,
    val decorateMethodStr: String? = null,
    val decorateTimeStr: String? = null,
    val decorateTypeStr: String? = null,
    val decorationStyleStr: String? = null,
    val houseTypeStr: String? = null,
    val orderid: Long? = null,
    val siteId: Long? = null
) {
    @Expose(deserialize = false, serialize = false)
    var isDecoSite: Boolean = false

    @Expose(deserialize = false, serialize = false)
    var isDecoMultiple: Boolean = false

    fun myHomeTag(): String {
        var tag = ""
        houseTypeStr?.let {
            // A dot is added only before a part that follows an earlier one, so null parts leave
            // no stray separators; e.g. no house type, area set, style "X" gives area + "㎡·X".
            if (tag.isNotEmpty()) tag += "·"
            tag += it
        }
        area?.let {
            if (tag.isNotEmpty()) tag += "·"
            tag += "${it.format()}㎡"
        }
        decorationStyleStr?.let {
            if (tag.isNotEmpty()) tag += "·"
            tag += it
        }
        return tag
    }
}

/*
 * Carries a user's profile fields and derives a masked phone number through JUtils.
 */
package com.daltero.app.login.entity

import com.beltebex.common.utils.JUtils

data class UserInfoEntity(val edu: Int?,
                          val eduStr: String?,
                          val headPic: String?,
                          val id: Int?,
                          val marriage: Int?,
                          val marriageStr: String?,
                          val nickName: String?,
                          val phone: String?,
                          val sex: Int?,
                          val sexStr: String?) {
    /** 脱敏手机号 **/
    fun phoneDesensitization(): String? {
        // A null phone returns null without calling JUtils.
        return phone?.let { JUtils.phoneFormatHide(it) }
    }
}

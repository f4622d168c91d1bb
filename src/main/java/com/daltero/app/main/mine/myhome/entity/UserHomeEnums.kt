/*
 * Groups the option lists offered for each home choice; any list may be null.
 */
package com.daltero.app.main.mine.myhome.entity

data class UserHomeEnums(
    val decorateMethod: List<UserHomeEnum>?,
    val decorateTime: List<UserHomeEnum>?,
    val decorateType: List<UserHomeEnum>?,
    val houseType: List<UserHomeEnum>?
)

/*
 * Immutable upgrade-check result with all fields nullable; equals, hashCode and copy come from the
 * data class.
 */
package com.daltero.app.main.entity

data class CheckUpgradeEntity(
    val content: String?,
    val downloadUrl: String?,
    val remind: Boolean?,
    val remindType: Int?,
    val version: String?
)

package com.daltero.app.location.entity

/**
 * @property adcode Int?
 * @property center String?
 * @property districts List<District>?
 * @property level Int?
 * @property name String?
 * @constructor
 */
data class District(val adcode: Int?,
                    val center: String?,
                    val districts: List<District>?,
                    val level: Int?,
                    val name: String?)

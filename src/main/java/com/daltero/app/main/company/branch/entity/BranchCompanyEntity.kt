package com.daltero.app.main.company.branch.entity

/****
 *
 * 【分店列表响应】
 */
data class BranchCompanyEntity(
    val address: String?,
    val area: String?,
    val areaName: String?,
    val city: String?,
    val cityName: String?,
    val distance: String?,
    val distanceDouble: Double?,
    val id: Long?,
    val lat: Double?,
    val lng: Double?,
    val name: String?,
    val province: String?,
    val provinceName: String?
)

package com.daltero.app.main.company.entity

/**
 * 门店头部菜单
 */
data class CompanyNavData(
    /**
     * 门店头部服务
     */
    val apps: List<CompanyHeaderEntity.App>?,
)

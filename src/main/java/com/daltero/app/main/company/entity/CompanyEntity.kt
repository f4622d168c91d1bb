package com.daltero.app.main.company.entity

/**
 * 门店实体
 */
data class CompanyEntity(

    /**
     * 人均
     */
    val averagePrice: String?,

    /**
     * 合约状态
     */
    val contractStatus: Int?,

    /**
     * 门店id
     */
    val id: Long?,

    /**
     * 门店logo地址
     */
    val logo: String?,

    /**
     * 门店评分
     */
    val score: String?,

    /**
     * 门店简介
     */
    val subTitle: String?,

    /**
     * 门店标签
     */
    val tags: List<String>?,

    /**
     * 门店名称
     */
    val title: String?

){
    /**
     * 返回门店评分
     */
    val scoreValue: Float
        get() = score?.toFloatOrNull() ?: 0.0f

}

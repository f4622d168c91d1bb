/*
 * Holds a company's detail data as nullable fields, with nested service items, and turns the text
 * score into a number. scoreFloat falls back to zero when the score is missing or unparseable.
 */
package com.daltero.app.main.company.detail.entity

import com.beltebex.common.utils.LogUtils
import com.daltero.app.main.company.branch.entity.BranchCompanyEntity
import com.daltero.app.main.company.decorationcase.entity.CompanyDecorationCaseEntity
import com.daltero.app.main.company.designer.entity.DesignerEntity

/**
 * 公司详情数据类
 */
data class CompanyDetailEntity(

    /**
     * 人均
     */
    val averagePrice: String?,

    /**
     * 公司分店数据
     */
    val branchCompanies: BranchCompanyEntity?,

    /**
     * 公司分店数量
     */
    val branchCompanyCount: Int?,

    /**
     * 营业时间
     */
    val businessTime: String?,

    /**
     * 案例列表
     */
    val contents: List<CompanyDecorationCaseEntity>?,

    /**
     * 公司详情页头部背景图
     */
    val cover: String?,

    /**
     * 公司设计师
     */
    val designers: List<DesignerEntity>?,

    /**
     * 公司id
     */
    val id: Long?,

    /**
     * 分数
     */
    val score: String?,

    /**
     * 公司服务项
     */
    val services: List<Service>?,

    /**
     * 副标题
     */
    val subTitle: String?,

    /**
     * 标签
     */
    val tags: List<String>?,

    /**
     * 公司名称
     */
    val title: String?

){
    /**
     * 公司服务项数据
     */
    data class Service(

        /**
         * 名称
         */
        val name: String?,

        /**
         * 图标
         */
        val picUrl: String?
    )

    /**
     * 获得评分 Float 类型
     * @return 评分
     */
    fun scoreFloat(): Float {
        /**
         * Starting value that is returned unchanged if parsing throws.
         */
        var score = 0.0f
        try {
            // A null score gives 0.0f through the elvis operator, "4.5" gives 4.5f, and
            // non-numeric text such as "abc" throws NumberFormatException.
            score = this.score?.toFloat() ?: 0.0f
        } catch (e: Exception) {
            e.printStackTrace()
            // The failure is recorded through LogUtils as well as printed, and the score stays
            // 0.0f.
            LogUtils.e(e)
        }
        return score
    }
}

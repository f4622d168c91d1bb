package com.daltero.app.main.company.entity

import com.daltero.app.main.entity.BannerEntity

/**
 * 公司头部数据
 */
data class CompanyHeaderEntity(

    /**
     * 公司头部服务入口
     */
    val apps: List<App>?,

    /**
     * 公司头部banner
     */
    val banners: List<BannerEntity>?

){
    /**
     * 公司头部服务入口数据
     */
    data class App(

        /**
         * 入口图标
         */
        val icon: String?,

        /**
         * 入口跳转链接
         */
        val link: String?,

        /**
         * 入口名称
         */
        val name: String?,

        /**
         * 排序
         */
        val sort: Int?
    )

    /**
     * 公司头部banner数据
     */
    data class Banner(

        /**
         * banner id
         */
        val id: Long?,

        /**
         * 图片地址
         */
        val image: String?,

        /**
         * 跳转链接
         */
        val link: String?,

        /**
         * 排序
         */
        val sort: Int?
    )

}

package com.daltero.app.main.company.entity

import com.daltero.app.main.entity.BannerEntity

/**
 * 门店头部banner
 */
data class CompanyBannerData(
    /**
     * banner数据
     */
    val banners: List<BannerEntity>?,
)

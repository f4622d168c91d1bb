/*
 * Wraps a nullable list of BannerEntity rather than this package's Banner.
 */
package com.daltero.app.main.home.entity

import com.daltero.app.main.entity.BannerEntity

data class HomeBannerData(
    val banners: List<BannerEntity>?
)

/*
 * Groups nullable lists of Application, Banner and RecommendSelectModel entries in one record.
 */
package com.daltero.app.main.home.entity

data class HomePageTopEntity(
        val applications: List<Application>?,
        val banners: List<Banner>?,
        val recommendSelectModels: List<RecommendSelectModel>?
)

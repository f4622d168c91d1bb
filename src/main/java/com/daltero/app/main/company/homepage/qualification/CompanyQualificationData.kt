/*
 * Pairs a group heading with the image strings shown under it.
 */
package com.daltero.app.main.company.homepage.qualification

data class CompanyQualificationData(
    val title: String,
    val data: List<String>
)

/*
 * Holds one company's profile with every field nullable. The intro page binds the whole object,
 * and the qualification page reads its three image lists.
 */
package com.daltero.app.main.company.homepage.entity

data class CompanyInfoEntity(
    val businessLicenses: List<String>?,
    val businessTime: String?,
    val certifications: List<String>?,
    val companyId: Int?,
    val companyName: String?,
    val coverImage: String?,
    val honorCertifications: List<String>?,
    val intro: String?,
    val prices: String?,
    val registerDate: String?,
    val serviceArea: String?,
    val services: List<Service>?,
    val size: String?,
    val style: String?,
    val subTitle: String?
) {
    /**
     * One offered service, a title with its description; either may be null.
     */
    data class Service(
        val desc: String?,
        val title: String?
    )
}

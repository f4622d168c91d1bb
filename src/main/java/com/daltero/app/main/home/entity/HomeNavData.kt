/*
 * Wraps a nullable list of Application entries under navData.
 */
package com.daltero.app.main.home.entity

data class HomeNavData(
    val navData: List<Application>?
)

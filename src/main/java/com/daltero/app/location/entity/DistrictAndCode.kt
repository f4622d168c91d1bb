/*
 * Groups the optional province, city and district of one location.
 */
package com.daltero.app.location.entity

data class DistrictAndCode(val province: District?, val city: District?, val district: District?)

/*
 * Event key that makes the profile screen refetch user info.
 */
@file:JvmName("HomePageActivityKt")

package com.daltero.app.main.mine.homepage

const val EVENT_USER_INFO_REFRESH = "EVENT_USER_INFO_REFRESH"

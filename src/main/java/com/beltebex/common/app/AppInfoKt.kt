/*
 * Holds the process-wide appInfo, which must be assigned before anything reads it.
 */
@file:JvmName("AppInfoKt")

package com.beltebex.common.app

lateinit var appInfo: AppInfo

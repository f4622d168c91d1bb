@file:JvmName("BaseApplicationKt")

package com.beltebex.core.app

import android.app.Application

/**
 *  @Description: app 上下文
 */
lateinit var appContext: Application

// The JVM name keeps it apart from appContext's own getter.
@JvmName("appContextOrThrow")
fun getAppContext(): Application = appContext

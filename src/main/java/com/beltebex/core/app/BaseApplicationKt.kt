@file:JvmName("BaseApplicationKt")

package com.beltebex.core.app

import android.app.Application

/**
 *  @Description: app 上下文
 */
lateinit var appContext: Application

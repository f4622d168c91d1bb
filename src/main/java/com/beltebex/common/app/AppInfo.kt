package com.beltebex.common.app

import android.app.Application
import android.content.Context

/**
 * Shared app environment values; an instance must be assigned to appInfo before first use.
 */
interface AppInfo {

    val appContext: Application

    val deviceId: String

    val appChannel: String

    val topContext: Context

    val appVersionName: String

    val appVersionCode: Int

    val isDebug: Boolean
}

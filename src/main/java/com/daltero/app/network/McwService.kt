/*
 * Configures this backend's network client: getInterceptor rebuilds each request with fixed device
 * headers plus the current token, and getFormal returns the lazily fixed baseUrl.
 */
package com.daltero.app.network

import android.os.Build
import com.beltebex.common.app.appInfo
import com.beltebex.common.utils.token
import com.beltebex.network.base.NetworkApi
import okhttp3.Interceptor

class McwService : NetworkApi() {

    /**
     * The lambda runs on every request, so token and appInfo are read fresh each time; addHeader
     * appends to any existing header rather than replacing it.
     */
    override fun getInterceptor() = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder()
            .addHeader("deviceType", "1")
            .addHeader("appVersion", appInfo.appVersionName)
            .addHeader("deviceId", appInfo.deviceId)
            .addHeader("x-user-token", token)
            .addHeader("osVersion", Build.VERSION.RELEASE)
            .addHeader("phoneModel", Build.MODEL)
            .addHeader("userAgent", "android")
            .build())
    }

    override fun getFormal(): String {
        return baseUrl
    }
}

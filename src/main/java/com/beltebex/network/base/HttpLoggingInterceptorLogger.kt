package com.beltebex.network.base

import com.beltebex.common.utils.LogUtils
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends the lines of HttpLoggingInterceptor to the app log.
 */
class HttpLoggingInterceptorLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogUtils.d("http : ", message)
    }
}

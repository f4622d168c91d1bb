/*
 * Turns a throwable raised by a network request into either an AppException with an error code and
 * message, or just a message string. handleException checks the throwable's type in a fixed order
 * and takes a code from ERROR, except for ServerException, which keeps the server's own code.
 * handleExceptionMassage runs the same type checks but returns only the text.
 */
package com.beltebex.network.errorhandler

import android.net.ParseException
import com.google.gson.JsonParseException
import com.beltebex.common.exception.AppException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    private const val UNAUTHORIZED = 401
    private const val FORBIDDEN = 403
    private const val NOT_FOUND = 404
    private const val REQUEST_TIMEOUT = 408
    private const val GATEWAY_TIMEOUT = 504
    private const val INTERNAL_SERVER_ERROR = 500
    private const val BAD_GATEWAY = 502
    private const val SERVICE_UNAVAILABLE = 503

    /**
     * Builds a new AppException in every branch but one: an incoming AppException is returned as
     * is. A null e reaches the last branch and gets ERROR.UNKNOWN.
     */
    @JvmStatic
    fun handleException(e: Throwable?): AppException {
        e?.printStackTrace()
        // Replaces a cancellation with its cause and maps again, peeling one layer per call. A
        // null cause ends in ERROR.UNKNOWN.
        if (e is CancellationException) {
            return handleException(e.cause)
        }
        var ex: AppException
        if (e is HttpException) {
            ex = AppException(ERROR.HTTP_ERROR, e)
            // Listed and unlisted status codes get the same message.
            when (e.code()) {
                UNAUTHORIZED, FORBIDDEN, NOT_FOUND, REQUEST_TIMEOUT, GATEWAY_TIMEOUT, INTERNAL_SERVER_ERROR, BAD_GATEWAY, SERVICE_UNAVAILABLE ->                     //均视为网络错误
                    ex.msg = "网络错误"
                else -> ex.msg = "网络错误"
            }
            return ex
        } else if (e is ServerException) {
            //服务器返回的错误
            ex = AppException(e.code, e)
            ex.msg = e.message
            return ex
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
        ) {
            ex = AppException(ERROR.PARSE_ERROR, e)
            ex.msg = "解析错误"
            return ex
        } else if (e is ConnectException) {
            ex = AppException(ERROR.NETWORD_ERROR, e)
            ex.msg = "连接失败"
            return ex
        } else if (e is SSLHandshakeException) {
            ex = AppException(ERROR.SSL_ERROR, e)
            ex.msg = "证书验证失败"
            return ex
        } else if (e is ConnectTimeoutException) {
            ex = AppException(ERROR.TIMEOUT_ERROR, e)
            ex.msg = "连接超时"
            return ex
        } else if (e is SocketTimeoutException) {
            ex = AppException(ERROR.TIMEOUT_ERROR, e)
            ex.msg = "连接超时"
            return ex
        } else if (e is AppException) {
            ex = e
            if (ex.msg.isNullOrEmpty()) {
                ex.msg = ("请求失败，请稍后再试")
            }
            return ex
        } else {
            ex = AppException(ERROR.UNKNOWN, e)
            ex.msg = ("请求失败，请稍后再试")
            return ex
        }
    }


    /**
     * Does not unwrap CancellationException or check for AppException. Both, like null, fall
     * through to the last generic message.
     */
    fun handleExceptionMassage(e: Throwable?): String {
        return if (e is HttpException) {
            when (e.code()) {
                UNAUTHORIZED, REQUEST_TIMEOUT, INTERNAL_SERVER_ERROR, FORBIDDEN, NOT_FOUND, FORBIDDEN -> "网络错误"
                else -> "网络错误"
            }
        } else if (e is ServerException) {
            //服务器返回的错误
            e.message!!
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
            "解析错误"
        } else if (e is ConnectException) {
            "连接失败"
        } else if (e is SSLHandshakeException) {
            "证书验证失败"
        } else if (e is ConnectTimeoutException) {
            "连接超时"
        } else if (e is SocketTimeoutException) {
            "连接超时"
        } else {
            "未知错误"
        }
    }
    object ERROR {
        /**
         * 未知错误
         */
        const val UNKNOWN: String = "1000"
        /**
         * 解析错误
         */
        const val PARSE_ERROR: String = "1001"
        /**
         * 网络错误
         */
        const val NETWORD_ERROR: String = "1002"
        /**
         * 协议出错
         */
        const val HTTP_ERROR: String = "1003"


        const val SSL_ERROR: String = "1005"


        const val TIMEOUT_ERROR: String = "1006"


    }


    /**
     * Both fields are mutable and start as null, so the thrower has to set them after
     * construction.
     */
    class ServerException : RuntimeException() {


        var code: String? = null


        override var message: String? = null
    }
}

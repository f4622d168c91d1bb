/*
 * Tests how failures become an error code and a user message. ExceptionHandle.handleException maps
 * exception types to its ERROR codes with fixed texts. mapBaseResp turns a response whose code is
 * not success into a failure that carries the server's code and message. commonHandleException
 * answers an AppException with code 1101 by clearing the user store and starting the login route.
 */
package com.beltebex.network

import android.app.Activity
import com.beltebex.common.exception.AppException
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.extension.userKV
import com.beltebex.common.routes
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.network.base.BaseResponse
import com.beltebex.network.errorhandler.ExceptionHandle
import com.google.gson.Gson
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ExceptionHandleTest {

    private class Resp(
        override val responseData: String?,
        override val responseCode: String?,
        override val responseMsg: String?
    ) : BaseResponse<String> {
        /**
         * Only code "0" counts as success, so any other code makes mapBaseResp fail.
         */
        override val isSuccess get() = responseCode == "0"
    }

    private fun codeAndMsg(e: Throwable) = ExceptionHandle.handleException(e).let { it.code to it.msg }

    @Test
    fun failuresMapToCodesAndMessages() {
        val http = HttpException(Response.error<Any>(500, "".toResponseBody()))
        assertEquals(ExceptionHandle.ERROR.HTTP_ERROR to "网络错误", codeAndMsg(http))
        assertEquals(ExceptionHandle.ERROR.TIMEOUT_ERROR to "连接超时", codeAndMsg(SocketTimeoutException()))
        // Truncated JSON makes Gson throw, and the type of that exception is what handleException
        // is checked against.
        val malformed = runCatching { Gson().fromJson("{\"a\":", Map::class.java) }.exceptionOrNull()!!
        assertEquals(ExceptionHandle.ERROR.PARSE_ERROR to "解析错误", codeAndMsg(malformed))
        // An exception type with no specific case falls to UNKNOWN.
        assertEquals(ExceptionHandle.ERROR.UNKNOWN to "请求失败，请稍后再试", codeAndMsg(IllegalStateException()))
    }

    @Test
    fun failureCodeFromServerKeepsItsCodeAndMessage() {
        // The failure ends the flow; first() rethrows it out of runBlocking, and runCatching keeps
        // it for the check.
        val error = runCatching { runBlocking { flowOf(Resp(null, "2001", "库存不足")).mapBaseResp().first() } }
            .exceptionOrNull()!!
        assertEquals("2001" to "库存不足", codeAndMsg(error))
        // A success response is unwrapped to its responseData.
        assertEquals("ok", runBlocking { flowOf(Resp("ok", "0", null)).mapBaseResp().first() })
    }

    @Test
    fun expiredLoginClearsTheUserStoreAndOpensLogin() {
        class LoginScreen : Activity()
        routes["login"] = LoginScreen::class.java
        // A stored token lets the test see the store being cleared.
        userKV.putString("token", "t-1")

        assertTrue(commonHandleException(AppException("登录状态失效", "1101")))

        assertEquals("", userKV.getString("token", ""))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginScreen::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("login_invalid", false))
    }
}

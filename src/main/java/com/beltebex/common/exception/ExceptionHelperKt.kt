/*
 * Central handling for AppException. Code 1101 means the login has expired, so user storage is
 * cleared, a logout event is posted, the login screen is opened from the top context and a toast
 * is shown. Other codes only show the message when asked. The Boolean result tells callers whether
 * the login-expiry path ran.
 */
@file:JvmName("ExceptionHelperKt")

package com.beltebex.common.exception

import android.app.Activity
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.common.getRouterAndParams
import com.beltebex.common.extension.userKV
import com.beltebex.common.app.appInfo
import com.beltebex.common.constants.Constants
import com.beltebex.common.routes
import com.beltebex.common.utils.showToast

/**
 * The JvmName keeps this extension from clashing with the two-argument overload, which has the
 * same JVM signature.
 */
@JvmName("commonHandleAppException")
fun AppException.commonHandleException(showErrorMsg: Boolean = true): Boolean =
    commonHandleException(this, showErrorMsg)

/**
 * 通用异常处理
 */
fun commonHandleException(e: AppException, showErrorMsg: Boolean = true): Boolean {
    if (e.code == "1101") {
        // 1101: 登录状态失效, 清除用户数据并通知登出
        userKV.clearAll()
        LiveEventBus.get<Any>(Constants.Event.USER_LOGOUT).post(0)
        // 跳转登录
        val top = appInfo.topContext
        val loginRouter = getRouterAndParams("login")
        val cls = routes.get(loginRouter.first)
        // If no class is registered for the login route, navigation is skipped, but the toast
        // still shows and true is returned.
        if (cls != null) {
            val intent = Intent(top, cls)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (top !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            loginRouter.second?.let {
                it.forEach { (key, value) ->
                    intent.putExtra(key, value as String?)
                }
            }
            intent.putExtra("login_invalid", true)
            top.startActivity(intent)
        }
        showToast("登录状态失效,请重新登录")
        return true
    } else {
        if (showErrorMsg && e.msg != null) {
            showToast(e.msg!!)
        }
        return false
    }
}

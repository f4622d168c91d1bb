/*
 * Tracks login state through a "token" entry in the user key-value store and gates actions on it.
 * isLoginGoto and checkLogin run the callback at once when a token exists. Otherwise they may open
 * the activity registered for the "login" route, and checkLogin parks the callback in loginCall
 * for code elsewhere to run after login. logout clears the whole store and posts 0 on the
 * "USER_LOGOUT" bus channel.
 */
package com.beltebex.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.common.getRouterAndParams
import com.beltebex.common.routes
import com.beltebex.common.extension.getUserKV

/**
 * Set only by checkLogin when it sends the user to log in, and cleared when checkLogin runs the
 * callback directly.
 */
var loginCall: (() -> Unit)? = null

fun logout() {
    getUserKV().clearAll()
    LiveEventBus.get<Any>("USER_LOGOUT").post(0)
}

fun isLogin(): Boolean {
    return getToken().isNotEmpty()
}

fun Context.isLoginGoto(callback: () -> Unit = {}): Boolean {
    val isLogin = getToken().isNotEmpty()
    if (!isLogin) {
        val routerInfo = getRouterAndParams("login")
        // When no activity is registered for the route, cls is null and nothing starts, but the
        // function still returns false.
        val cls: Class<out Activity>? = routes[routerInfo.first] as Class<out Activity>?
        cls?.let {
            val intent = Intent(this, it)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            routerInfo.second?.forEach(action = {
                intent.putExtra(it.key, it.value)
            })
            startActivity(intent)
        }
    } else {
        callback()
    }
    return isLogin
}

fun Context.checkLogin(toLogin: Boolean = false, callback: () -> Unit): Boolean {
    val isLogin = getToken().isNotEmpty()
    if (!isLogin) {
        if (toLogin) {
            val routerInfo = getRouterAndParams("login")
            val cls: Class<out Activity>? = routes[routerInfo.first] as Class<out Activity>?
            cls?.let {
                val intent = Intent(this, it)
                if (this !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                routerInfo.second?.forEach(action = {
                    intent.putExtra(it.key, it.value)
                })
                startActivity(intent)
            }
            // Stored even when no login route was found.
            loginCall = callback
        }
    } else {
        callback()
        loginCall = null
    }
    return isLogin
}

fun getToken(): String {
    return getUserKV().getString("token", "") ?: ""
}

fun setToken(token: String?) {
    // Removes the stored token when token is null or when putString returns null.
    if (token == null || getUserKV().putString("token", token) == null) {
        getUserKV().remove("token")
    }
}

/**
 * The stored login token, "" when logged out.
 */
@get:JvmName("getTokenValue")
@set:JvmName("setTokenValue")
var token: String
    get() = getToken()
    set(value) = setToken(value)

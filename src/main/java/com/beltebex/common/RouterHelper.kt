/*
 * Turns route strings into Activity launches and reads the routed values back out of the Intent.
 * Each launcher passes its string to getRouterAndParams, which splits off the query part. It then
 * looks up the path in routes and builds an Intent. Query parameters become String extras, and the
 * caller's lambda is applied last before startActivity. Keys missing from routes launch nothing.
 * The getRouter* readers first try the typed extra and then parse a String extra, because routed
 * parameters always arrive as Strings.
 */
package com.beltebex.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.beltebex.common.app.appInfo
import com.beltebex.common.utils.LogUtils

/**
 * Maps a route path with no query part to the class that the Intent is built for. A failed lookup
 * makes every launcher return without starting anything.
 */
val routes: MutableMap<String, Class<out Any?>> = mutableMapOf()

/**
 * 以下为路由相关方法
 */
fun Context.startRouterOrWeb(router: String?, call: Intent.() -> Unit = {}) {
    if (router.isNullOrEmpty()) return
    if (router.startsWith("http://") || router.startsWith("https://")) {
        // "web/activity" has no "?", so params is null here and the forEach below adds nothing.
        // Only "web_url" carries the page.
        val (webRouter, params) = getRouterAndParams("web/activity")
        routes[webRouter]?.let { clz ->
            val intent = Intent(this, clz)
            // Starting an Activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK.
            // The same check appears in every launcher.
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            params?.forEach { (key, value) ->
                intent.putExtra(key, value)
            }
            // This is set before call runs, so the caller's lambda can still replace "web_url" or
            // add extras.
            intent.putExtra("web_url", router)
            call(intent)
            startActivity(intent)
        }
    } else {
        var router2 = router.removePrefix("daltero://")
        when (router2) {
            "appHome" -> {
                router2 = "main?index=0"
            }
            "strategyList" -> {
                router2 = "main?index=1"
            }
            "companyList" -> {
                router2 = "main?index=2"
            }
            "bulidStore" -> {
                router2 = "main?index=3"
            }
            "mine" -> {
                router2 = "main?index=4"
            }
        }
        val (router, params) = getRouterAndParams(router2)
        routes[router]?.let { clz ->
            val intent = Intent(this, clz)
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            params?.forEach { (key, value) ->
                intent.putExtra(key, value)
            }
            call(intent)
            startActivity(intent)
        }
    }
}

@JvmName("startRouterOrWebFrom")
fun startRouterOrWeb(context: Context, router: String?, call: Intent.() -> Unit = {}) =
    context.startRouterOrWeb(router, call)

fun Context.routerAct(router: String, call: (Intent) -> Unit = {}) {
    val (router, params) = getRouterAndParams(router)
    routes[router]?.let { clz ->
        val intent = Intent(this, clz)
        if (this !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        params?.forEach { (key, value) ->
            intent.putExtra(key, value)
        }
        call(intent)
        startActivity(intent)
    }
}

/**
 * With the default application context this is never an Activity, so NEW_TASK is always added
 * unless an Activity is passed.
 */
fun navigationAct(router: String,mContext: Context = appInfo.appContext,  call: (Intent) -> Unit = {}) {
    val (router, params) = getRouterAndParams(router)
    routes[router]?.let { clz ->
        val intent = Intent(mContext, clz)
        if (mContext !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        params?.forEach { (key, value) ->
            intent.putExtra(key, value)
        }
        call(intent)
        mContext.startActivity(intent)
    }
}

/**
 * Splits at the first "?" and keeps only the pieces that contain "=". A later duplicate key
 * overwrites an earlier one, and no URL decoding is done. For example, "detail?id=5&tab=&x" gives
 * ("detail", {id="5", tab=""}). A query with no "=" at all returns null params.
 */
fun getRouterAndParams(router: String): Pair<String, MutableMap<String, String>?> {
    LogUtils.e("router - > ", router)
    var params: MutableMap<String, String>? = null
    if (router.contains("?")) {
        val index = router.indexOf("?")
        val router2 = router.substring(0, index)
        val paramsStr = router.substring(index + 1)
        if (paramsStr.contains("&")) {
            params = HashMap()
            val listStr = paramsStr.split("&")
            listStr.forEach { itemStr ->
                if (itemStr.contains("=")) {
                    // Only the first two parts after splitting on "=" are kept, so "a=b=c" stores
                    // a="b".
                    val listItem = itemStr.split("=").toTypedArray()
                    params[listItem[0]] = if (listItem.size > 1) listItem[1] else ""
                }
            }
        } else if (paramsStr.contains("=")) {
            params = HashMap()
            val listItem = paramsStr.split("=").toTypedArray()
            params[listItem[0]] = if (listItem.size > 1) listItem[1] else ""
        }
        return Pair(router2, params)
    }
    return Pair(router, params)
}

fun Intent.getRouterString(key: String): String? {
    return getStringExtra(key)
}

@JvmName("getRouterStringOf")
fun getRouterString(intent: Intent, key: String) = intent.getRouterString(key)

fun Intent.getRouterInt(key: String, def: Int): Int {
    return getRouterInt(key) ?: def
}

fun Intent.getRouterInt(key: String): Int? {
    // Here -100 marks an absent value, so a real int extra of -100 is treated as missing. When the
    // extra holds a String, getIntExtra returns the default and the String is parsed instead. For
    // example, index="2" gives 2.
    val int = getIntExtra(key, -100)
    if (int != -100) return int
    getStringExtra(key)?.let { str ->
        if (str.isNotEmpty()) {
            try {
                return str.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return null
}

@JvmName("getRouterIntOf")
fun getRouterInt(intent: Intent, key: String) = intent.getRouterInt(key)

fun Intent.getRouterLong(key: String, def: Long): Long {
    return getRouterLong(key) ?: def
}

fun Intent.getRouterLong(key: String): Long? {
    // Uses the same -100 sentinel and String fallback as getRouterInt, applied to Long.
    val long = getLongExtra(key, -100)
    if (long != -100L) return long
    getStringExtra(key)?.let { str ->
        if (str.isNotEmpty()) {
            try {
                return str.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return null
}

@JvmName("getRouterLongOf")
fun getRouterLong(intent: Intent, key: String) = intent.getRouterLong(key)

fun Intent.getRouterFloat(key: String, def: Float): Float {
    return getRouterFloat(key) ?: def
}

fun Intent.getRouterFloat(key: String): Float? {
    // Uses the same sentinel-then-parse order for Float.
    val float = getFloatExtra(key, -100f)
    if (float != -100f) return float
    getStringExtra(key)?.let { str ->
        if (str.isNotEmpty()) {
            try {
                return str.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return null
}

fun Intent.getRouterDouble(key: String, def: Double): Double {
    return getRouterDouble(key) ?: def
}

fun Intent.getRouterDouble(key: String): Double? {
    // Uses the same sentinel-then-parse order for Double.
    val double = getDoubleExtra(key, -100.0)
    if (double != -100.0) return double
    getStringExtra(key)?.let { str ->
        if (str.isNotEmpty()) {
            try {
                return str.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return null
}

fun Intent.getRouterBoolean(key: String, def: Boolean = false): Boolean {
    val boolean = getBooleanExtra(key, def)
    // A non-empty String extra takes priority over any boolean extra. "1" or a case-insensitive
    // "true" gives true, and any other text gives false even when def is true.
    getStringExtra(key)?.let { str ->
        if (str.isNotEmpty()) {
            try {
                return str == "1" || str.toBoolean()
            } catch (e: Exception) {
                e.printStackTrace()
                return when (str) {
                    "1", "true" -> true
                    else -> boolean
                }
            }
        }
    }
    // This is reached only when there is no String extra or it is empty. It returns the boolean
    // extra, or def if that is absent.
    return boolean
}

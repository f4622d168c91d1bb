/*
 * Applies a fixed set of WebSettings to a given WebView. It turns on JavaScript, DOM storage and
 * the database, turns off the HTTP cache, and fixes text zoom, font sizes, viewport and overview
 * mode. Callers reach it through instance, which builds a new object on each read, so no state
 * carries between views.
 */
package com.daltero.app.web

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

class WebViewDefaultSettings private constructor() {

    /**
     * Points at the settings of the last WebView passed to setSettings.
     */
    private var mWebSettings: WebSettings? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun setSettings(webView: WebView) {
        mWebSettings = webView.settings
        //启用JavaScript
        mWebSettings!!.javaScriptEnabled = true
        //支持缓放大缩放
        mWebSettings!!.setSupportZoom(true)
        // 不支持缩放按钮
        mWebSettings!!.builtInZoomControls = false
        //不使用缓存
        mWebSettings!!.cacheMode = WebSettings.LOAD_NO_CACHE

        // mixedContentMode exists only from Lollipop on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //支持https和http混合模式
            mWebSettings!!.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        //文字缩放百分比
        mWebSettings!!.textZoom = 100
        // 是否启用数据库使用。数据库存储独立使用setAppCacheEnabled (boolean)和setDomStorageEnabled (boolean)包
        mWebSettings!!.databaseEnabled = true
        //设置应用缓存使用
        mWebSettings!!.setAppCacheEnabled(true)
        //是否自动加载图像资源
        mWebSettings!!.loadsImagesAutomatically = true
        // 是否向WebView提供浏览多窗口的支持
        mWebSettings!!.setSupportMultipleWindows(false)
        //不阻止加载网络图片
        mWebSettings!!.blockNetworkImage = false
        //允许访问文件
        mWebSettings!!.allowFileAccess = true
        //设置此属性，可以让那些打开新窗口的JavaScript起作用
        //启用或禁用WebView javascript打开窗口的能力，如window.open()
        mWebSettings!!.javaScriptCanOpenWindowsAutomatically = true
        // SINGLE_COLUMN lays content out in one column that fits the view width.
        mWebSettings!!.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //缩放至屏幕的大小
        mWebSettings!!.loadWithOverviewMode = true
        // 设置HTML是否支持“<meta/>标签”的viewport属性
        mWebSettings!!.useWideViewPort = true
        // 启用或禁用DOM storage API(如：sessionStorage ,localStorage)
        mWebSettings!!.domStorageEnabled = true

        // 设置这个WebView在第一次加载的时候得到的第一个焦点
        mWebSettings!!.setNeedInitialFocus(true)

        mWebSettings!!.defaultTextEncodingName = "utf-8" //设置编码格式

        // Default size 16 and floor 10 apply to text that pages do not size themselves.
        mWebSettings!!.defaultFontSize = 16
        mWebSettings!!.minimumFontSize = 10
        //设置默认定位可用
        mWebSettings!!.setGeolocationEnabled(true)
        mWebSettings!!.useWideViewPort = true

        // This switch is static, so it turns off remote debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    companion object {

        val instance: WebViewDefaultSettings
            get() = WebViewDefaultSettings()
    }
}

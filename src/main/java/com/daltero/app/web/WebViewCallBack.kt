/*
 * Events a WebView host receives about errors, titles, progress and page loads.
 */
package com.daltero.app.web

import android.webkit.WebView

interface WebViewCallBack {
    fun onError()
    fun updateTitle(title: String?)
    fun onProgressChanged(view: WebView?, newProgress: Int)
    fun pageStarted(url: String)
    fun pageFinished(url: String)
}

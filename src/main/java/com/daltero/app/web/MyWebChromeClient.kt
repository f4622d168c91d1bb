/*
 * Forwards WebView page progress and titles to a WebViewCallBack, and logs the console output of
 * page scripts.
 */
package com.daltero.app.web

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

class MyWebChromeClient(private val mWebViewCallBack: WebViewCallBack?) : WebChromeClient() {
    companion object {
        private const val TAG = "WebChromeClient"
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Requires a non-null callback: with null, !! throws on the first progress event.
        mWebViewCallBack!!.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (mWebViewCallBack != null) {
            mWebViewCallBack.updateTitle(title)
        } else {
            Log.e(TAG, "WebViewCallBack is null.")
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.d(TAG, consoleMessage.message())
        // Logs each console message at debug level, then returns the base class result.
        return super.onConsoleMessage(consoleMessage)
    }
}

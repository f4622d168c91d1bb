package com.daltero.app.web

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Passes page start, finish and main-frame load errors on to the callback.
 */
class MyWebViewClient(private val mWebViewCallBack: WebViewCallBack) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        mWebViewCallBack.pageStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        mWebViewCallBack.pageFinished(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Failed sub-resources (an image, a script) do not count as a page error.
        if (request.isForMainFrame) mWebViewCallBack.onError()
    }
}

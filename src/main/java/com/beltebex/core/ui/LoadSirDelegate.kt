/*
 * Drives a view's loading, empty, error and success states through a LoadSir LoadService
 * registered on the view's target. Setup shows loading at once, later calls switch callbacks, and
 * onDestroy detaches the layout.
 */
package com.beltebex.core.ui

import android.view.ViewGroup
import com.beltebex.core.loadsir.EmptyCallback
import com.beltebex.core.loadsir.ErrorCallback
import com.beltebex.core.loadsir.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class LoadSirDelegate<T>(private var mView: T) where  T : BaseView, T : LoadSirView {

    var mLoadService: LoadService<*>? = null
    /**
     * Set by the first showSuccess and never reset, so later plain loading uses the inline view
     * instead of covering content.
     */
    var isShowContent = false

    init {
        mView.loadSirTarget()?.let { target ->
            mLoadService = if (mView.loadSirCall() == null) {
                LoadSir.getDefault().register(target) {
                    mView.onRetry()
                }
            } else {
                val builder = LoadSir.Builder()
                builder.addCallback(LoadingCallback())
                    .addCallback(ErrorCallback())
                    .addCallback(EmptyCallback())
                mView.loadSirCall()!!.invoke(builder)
                builder.build().register(target) {
                    mView.onRetry()
                }
            }

            if (mLoadService != null) {
                try {
                    // If the view's callback class is rejected with IllegalArgumentException, the
                    // stock LoadingCallback is shown instead.
                    mLoadService?.showCallback(mView.loadingCallbackClass())
                } catch (e: IllegalArgumentException) {
                    mLoadService?.showCallback(LoadingCallback::class.java)
                }
            }
        }
    }

    fun showLoading(onlyLoadSir: Boolean = false) {
        // Example: after showSuccess, showLoading() shows the inline view, while showLoading(true)
        // still covers it; with no service and true, nothing happens.
        if (mLoadService != null && (onlyLoadSir || !isShowContent)) {
            try {
                mLoadService!!.showCallback(mView.loadingCallbackClass())
            } catch (e: IllegalArgumentException) {
                mLoadService!!.showCallback(LoadingCallback::class.java)
            }
        } else if (!onlyLoadSir) {
            mView.showLoadingView()
        }
    }

    fun showSuccess() {
        if (!isShowContent) {
            isShowContent = true
        }
        if (mLoadService != null) {
            mLoadService!!.showSuccess()
        }
    }

    fun showEmpty() {
        try {
            mLoadService?.showCallback(mView.emptyCallbackClass())
        } catch (e: IllegalArgumentException) {
            mLoadService?.showCallback(EmptyCallback::class.java)
        }
    }

    fun showError() {
        try {
            mLoadService?.showCallback(mView.errorCallbackClass())
        } catch (e: IllegalArgumentException) {
            mLoadService?.showCallback(ErrorCallback::class.java)
        }
    }

    fun onDestroy() {
        // Empties the load layout's parent, or the layout itself when detached, then drops the
        // service.
        if (mLoadService != null && mLoadService!!.loadLayout != null) {
            val parent = mLoadService!!.loadLayout.parent
            if (parent != null) {
                (parent as ViewGroup).removeAllViews()
            } else {
                mLoadService!!.loadLayout.removeAllViews()
            }
        }
        mLoadService = null
    }
}

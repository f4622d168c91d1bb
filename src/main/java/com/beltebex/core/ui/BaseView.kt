/*
 * Defines the page contract for screens: status views, retry, finishing, and toast messages.
 * viewStatusObserver maps each ViewStatus to the matching show method, so implementers only supply
 * those methods.
 */
package com.beltebex.core.ui

import com.beltebex.common.utils.showToast
import com.beltebex.core.vm.ViewStatus

interface BaseView {
    /**
     *tag 标记
     */
    val thisTag: String
        get() = this.javaClass.simpleName

    /**
     * 销毁当前页面
     */
    fun finishActivity()

    /** 显示正常视图 */
    fun showSuccess()

    /**
     * 请求出错时调用此方法重试
     */
    fun onRetry()

    /**
     * 显示异常视图
     */
    fun showError()

    /**
     * 显示进度条-- view
     */
    fun showLoadingView()

    /**
     * 显示进度条-- loadSir
     */
    fun showLoading(onlyLoadSir: Boolean = false)

    /**
     * 隐藏进度条-- view
     */
    fun hideLoadingView()

    /** 吐司消息 */
    fun showMessage(message: String) {
        // Default shows the text as a toast through the common showToast extension.
        message.showToast()
    }

    /**
     * 显示空白View
     */
    fun showEmpty()

    /**
     * 持有一个监听
     * 接受viewState 变化
     * @param status 当前状态
     */
    fun viewStatusObserver(status: ViewStatus) {
        // Every status except LOADING first hides the inline loading view before its own view
        // appears.
        if (ViewStatus.LOADING != status) {
            hideLoadingView()
        }

        // FINISH_ACTIVITY closes the page; statuses not listed here are ignored.
        when (status) {
            ViewStatus.LOADING -> showLoading()
            ViewStatus.EMPTY -> showEmpty()
            ViewStatus.SUCCESS -> showSuccess()
            ViewStatus.ERROR -> showError()
            ViewStatus.FINISH_ACTIVITY -> finishActivity()
            else -> {}
        }
    }
}

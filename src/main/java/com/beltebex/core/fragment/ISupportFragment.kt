/*
 * Callbacks a fragment implements so its VisibleDelegate can report lazy init and visibility;
 * getVisibleDelegate lets a parent's delegate update each child's.
 */
package com.beltebex.core.fragment

import android.os.Bundle

/**
 * Fragment可见性回调，由[VisibleDelegate]分发
 */
interface ISupportFragment {

    /**
     * 第一次对用户可见时调用，用于懒加载
     */
    fun onLazyInitView(savedInstanceState: Bundle?)

    /**
     * 对用户可见时调用
     */
    fun onSupportVisible()

    /**
     * 对用户不可见时调用
     */
    fun onSupportInvisible()

    fun isSupportVisible(): Boolean

    fun getVisibleDelegate(): VisibleDelegate
}

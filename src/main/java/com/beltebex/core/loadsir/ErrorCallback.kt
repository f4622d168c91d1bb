/*
 * A LoadSir Callback whose state view inflates layout_error.
 */
package com.beltebex.core.loadsir

import com.beltebex.core.R
import com.kingja.loadsir.callback.Callback

/**
 * 加载失败页面，点击重试
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_error
}

/*
 * A LoadSir Callback whose state view inflates layout_ls_empty.
 */
package com.beltebex.core.loadsir

import com.beltebex.core.R
import com.kingja.loadsir.callback.Callback

/**
 * 无数据页面
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_ls_empty
}

package com.beltebex.core.loadsir

import android.content.Context
import android.view.View
import com.beltebex.core.R
import com.kingja.loadsir.callback.Callback

/**
 * 加载中页面
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading

    // A tap while loading does not start another request.
    override fun onReloadEvent(context: Context, view: View): Boolean = true
}

/*
 * Sets up shared app state once per process and tracks activities. onCreate stores the application
 * as appContext, then initializes the key-value store, app info, utilcode and JUtils. It then
 * registers the LoadSir status pages, gives WebView its own data directory in other processes, and
 * finally registers itself for activity lifecycle callbacks. Only the created and destroyed
 * callbacks do work, pushing and removing activities on ActivityStack. Subclasses supply
 * getAppInfo.
 */
package com.beltebex.core.app

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import com.blankj.utilcode.util.Utils
import com.beltebex.common.app.AppInfo
import com.beltebex.common.app.appInfo
import com.beltebex.common.extension.initMKV
import com.beltebex.common.utils.GlobalUtils
import com.beltebex.common.utils.JUtils
import com.beltebex.core.loadsir.EmptyCallback
import com.beltebex.core.loadsir.ErrorCallback
import com.beltebex.core.loadsir.LoadingCallback
import com.kingja.loadsir.core.LoadSir

/**
 *  @Description: app基础依赖模块
 */
abstract class BaseApplication : Application(), Application.ActivityLifecycleCallbacks {
    override fun onCreate() {
        super.onCreate()
        // Assigned first because initMKV and the JUtils setup below read it.
        appContext = this
        //初始化数据库
        initMKV(appContext)
        //初始化app信息
        appInfo = getAppInfo()
        // On a device utilcode's own manifest provider does this; without it a first LogUtils call
        // off the main thread fails.
        Utils.init(this)
        //初始化helper
        JUtils.context = appContext
        //注册 根布局状态
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback()) //添加各种状态页
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .commit()

        //配置多进程的webview的 目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getProcessName() else null
            // Android permits one WebView data directory per process, so any process whose name
            // differs from the package name gets its own suffix, while the main process keeps the
            // default.
            if (processName != null && GlobalUtils.getAppPackage() != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        //注册activity的生命周期
        this.registerActivityLifecycleCallbacks(this)

    }

    open fun getCurActivity(): Activity? = ActivityStack.curActivity

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.stack.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        ActivityStack.stack.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {

    }

    abstract fun getAppInfo(): AppInfo

}

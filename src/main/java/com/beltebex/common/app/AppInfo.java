package com.beltebex.common.app;

import android.app.Application;
import android.content.Context;

/**
 * Shared app environment values; an instance must be assigned to appInfo before first use.
 * Written in Java so that subclasses override the getters while Kotlin callers read them as
 * properties.
 */
public abstract class AppInfo {

    public abstract Application getAppContext();

    public abstract String getDeviceId();

    public abstract String getAppChannel();

    public abstract Context getTopContext();

    public abstract String getAppVersionName();

    public abstract int getAppVersionCode();

    public abstract boolean isDebug();
}

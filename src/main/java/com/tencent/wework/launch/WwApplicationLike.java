package com.tencent.wework.launch;

import android.app.Application;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The app's Application: the manifest names it, and it keeps the running instance for the code
 * that asks for it through getCurApplication(). At start it sets what the code reads from then on:
 * WwUtil's context and bridge, and the native core's context and service engine, which must be set
 * before the core's first getInstance().
 */
public class WwApplicationLike extends Application {
    private static WwApplicationLike sCurApplication;

    public static WwApplicationLike getCurApplication() {
        return sCurApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sCurApplication = this;
        WwUtil.application = this;
        WwUtil.packageName = getPackageName();
        WwUtil.setAppContext(this);
        WwUtil.bridge = new AppUtilBridge();
        com.tencent.weworklocal.foundation.logic.Application.setApplicationContext(this);
        com.tencent.weworklocal.foundation.logic.Application.initWeworkServiceEngine(new WeworkServiceEngine(this));
    }
}

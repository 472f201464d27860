package com.tencent.wework.launch;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.logic.Application;

/**
 * The app's Application: the manifest names it, and it keeps the running instance for the code
 * that asks for it through getCurApplication(). At start it sets what the code reads from then on:
 * WwUtil's context and bridge, and the native core's context and service engine, which must be set
 * before the core's first getInstance(); then it starts the core and registers the connectivity
 * and system-time receivers.
 */
public class WwApplicationLike extends android.app.Application {
    private static WwApplicationLike sCurApplication;

    public static WwApplicationLike getCurApplication() {
        return sCurApplication;
    }

    /** Providers are made before onCreate, and FileProviderWW reads WwUtil.appContext as it loads. */
    @Override
    protected void attachBaseContext(android.content.Context base) {
        super.attachBaseContext(base);
        WwUtil.setAppContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sCurApplication = this;
        WwUtil.application = this;
        WwUtil.packageName = getPackageName();
        WwUtil.setAppContext(this);
        WwUtil.bridge = new AppUtilBridge();
        Application.setApplicationContext(this);
        Application.initWeworkServiceEngine(new WeworkServiceEngine(this));
        Application core = Application.getInstance();
        core.Initialize(this);
        core.InitDevType();
        ConnectReceiver.registerReceiver();
        SystemBroadcastReceiver.registerSystemReceiver();
    }
}

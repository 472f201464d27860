package com.tencent.wework.launch;

import android.app.Application;

/**
 * The app's Application: the manifest names it, and it keeps the running instance for the code
 * that asks for it through getCurApplication().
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
    }
}

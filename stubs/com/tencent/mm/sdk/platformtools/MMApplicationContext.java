/*
 * Stand-in for the mini-program runtime's application context holder (a host that can't be
 * had): the runtime here is this app, so it answers the app's context.
 */
package com.tencent.mm.sdk.platformtools;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.wework.common.utils.WwUtil;

public final class MMApplicationContext {
    private MMApplicationContext() {
    }

    public static Context getContext() {
        return WwUtil.appContext;
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }
}

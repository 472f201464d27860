/*
 * Stand-in for the mini-program runtime's API to its host app (a host that can't be had here):
 * the JS API hook and the page web view are plain ones, pages have no lifecycle hooks, and a
 * mini-program's menu offers no forward to the chat app; no mini-program runs, so a profile page
 * can't be opened and the callback hears an error.
 */
package com.tencent.mm.api;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.plugin.appbrand.page.AppBrandPageLifecycleCallbacks;
import com.tencent.mm.ui.widget.MMWebView;

import unnamed.WxAppBrandApiHook;

public class WxAppImpl implements IWxApp {
    @Override
    public WxAppBrandApiHook new_WxAppBrandApiHook() {
        return new WxAppBrandApiHook();
    }

    @Override
    public MMWebView MMWebViewWithJsApi_Factory_create(Context context) {
        return new MMWebView(context);
    }

    @Override
    public AppBrandPageLifecycleCallbacks new_AppBrandPageLifecycleCallbacks() {
        return new AppBrandPageLifecycleCallbacks() {
        };
    }

    @Override
    public boolean isShowMenuOfForwardWx() {
        return false;
    }

    @Override
    public void AppBrandLauncher_showProfile(Activity activity, byte[] username, long appId, int scene, FutureCallback callback) {
        if (callback != null) {
            callback.onError(AppBrandLauncher.ERR_RUNTIME_UNAVAILABLE, "mini-program runtime unavailable");
        }
    }
}

/*
 * Stand-in for the mini-program runtime's API to its host app (a host that can't be had here):
 * MK.service hands out WxAppImpl for it.
 */
package com.tencent.mm.api;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.plugin.appbrand.page.AppBrandPageLifecycleCallbacks;
import com.tencent.mm.ui.widget.MMWebView;
import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

import unnamed.WxAppBrandApiHook;

@ImplApi(name = "com.tencent.mm.api.WxAppImpl")
public interface IWxApp extends IApi {
    WxAppBrandApiHook new_WxAppBrandApiHook();

    MMWebView MMWebViewWithJsApi_Factory_create(Context context);

    AppBrandPageLifecycleCallbacks new_AppBrandPageLifecycleCallbacks();

    boolean isShowMenuOfForwardWx();

    /** Opens the profile page of the mini-program with this user name and app id. */
    void AppBrandLauncher_showProfile(Activity activity, byte[] username, long appId, int scene, FutureCallback callback);
}

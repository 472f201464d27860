/*
 * Handles the setEnableDebug call by reading the enableDebug flag, which is false when the key is
 * absent. Only when the flag differs from the runtime's current sysConfig debugEnabled does it
 * pass the context, appId and flag to MenuDelegate_EnableDebug.enableDebug. Both paths answer
 * "ok", so callers never see a failure from here.
 */
package com.tencent.mm.plugin.appbrand.jsapi;

import com.tencent.mm.plugin.appbrand.jsapi.anno.JsApiCaller;
import com.tencent.mm.plugin.appbrand.menu.MenuDelegate_EnableDebug;

import org.json.JSONObject;

import unnamed.AppBrandComponentWithRuntime;

@JsApiCaller(type = 2)
public class JsApiSetEnableDebug extends AppBrandAsyncJsApi<AppBrandComponentWithRuntime> {
    public static final String NAME = "setEnableDebug";
    public static final int CTRL_INDEX = 249;



    @Override
    public void invoke(AppBrandComponentWithRuntime component, JSONObject data, int callbackId) {
        boolean enableDebug = data.optBoolean("enableDebug", false);
        // 避免无意义的调用
        if (component.getRuntime().getSysConfig().debugEnabled == enableDebug) {
            component.callback(callbackId, makeReturnJson("ok"));
            return;
        }

        MenuDelegate_EnableDebug.enableDebug(component.getContext(), component.getAppId(), enableDebug);
        component.callback(callbackId, makeReturnJson("ok"));
    }
}

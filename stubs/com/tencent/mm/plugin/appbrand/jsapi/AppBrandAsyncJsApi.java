/*
 * Stand-in for the mini-program runtime's asynchronous JS API (a host that can't be had here): the
 * call answers later through its component's callback.
 */
package com.tencent.mm.plugin.appbrand.jsapi;

import org.json.JSONObject;

public abstract class AppBrandAsyncJsApi<C extends AppBrandComponent> extends AppBrandJsApi {

    public abstract void invoke(C component, JSONObject data, int callbackId);
}

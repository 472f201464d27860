/*
 * Stand-in for the mini-program runtime's "insertLivePusher" JS API (a host that can't be had
 * here): it puts a plain view for the live pusher into the calling page under the viewId the data
 * names, and answers ok; a component that shows no views answers fail. No video is pushed.
 */
package com.tencent.mm.plugin.appbrand.jsapi.live;

import android.view.View;

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandAsyncJsApi;
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponent;
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponentView;

import org.json.JSONObject;

public class JsApiInsertLivePusher extends AppBrandAsyncJsApi<AppBrandComponent> {

    @Override
    public void invoke(AppBrandComponent component, JSONObject data, int callbackId) {
        if (!(component instanceof AppBrandComponentView) || component.getContext() == null) {
            component.callback(callbackId, makeReturnJson("fail"));
            return;
        }
        int viewId = data.optInt("viewId");
        View view = new View(component.getContext());
        onInsertView((AppBrandComponentView) component, viewId, view, data);
        component.callback(callbackId, makeReturnJson("ok"));
    }

    public void onInsertView(AppBrandComponentView componentView, int viewId, View view, JSONObject data) {
    }
}

/*
 * Adds two things around the base live-pusher insert API, which does the real insertion work.
 * After the base class inserts the view, it tags the live SDK with a version string built from the
 * component's app id. Around each invoke, it records a start time before the base call and reports
 * the app id, API name, that start time and 0 once the call returns.
 */
package com.tencent.mm.plugin.appbrand.jsapi.live;

import android.view.View;

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponent;
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponentView;
import com.tencent.rtmp.TXLiveBase;

import org.json.JSONObject;

import unnamed.AppBrandReporter;

public class JsApiInsertLivePusherWrapper extends JsApiInsertLivePusher {
    private static final int CTRL_INDEX = 360;
    public static final String NAME = "insertLivePusher";

    @Override
    public void onInsertView(AppBrandComponentView componentView, int viewId, View view, JSONObject data) {
        // The base insertion runs first, so the SDK tag is set only after the view has been
        // handled.
        super.onInsertView(componentView, viewId, view, data);
        if (componentView != null) {
            // Tag the live SDK with the app this pusher belongs to
            TXLiveBase.setAppVersion(String.format("weixinwork_%s", componentView.getAppId()));
        }
    }

    @Override
    public void invoke(AppBrandComponent component, JSONObject data, int callbackId) {
        // Taken before the base call so the reported start covers everything the base invoke does.
        long startReportTimeMs = System.currentTimeMillis();
        super.invoke(component, data, callbackId);
        // Report how long the insert call took
        AppBrandReporter.INSTANCE.report(component.getAppId(), NAME, startReportTimeMs, 0);
    }

}

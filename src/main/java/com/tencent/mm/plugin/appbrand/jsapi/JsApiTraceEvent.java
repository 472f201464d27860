/*
 * Forwards a batch of trace events to AppBrandPerformanceTracer under the component's appId, but
 * only while the performance panel is enabled for its runtime. For each entry it reads category,
 * name, phase, args and the "start" and "end" numbers, using empty strings or 0 when a field is
 * missing.
 */
package com.tencent.mm.plugin.appbrand.jsapi;

import com.tencent.mm.plugin.appbrand.AppBrandComponentWxaShared;
import com.tencent.mm.plugin.appbrand.jsapi.anno.JsApiCaller;
import com.tencent.mm.plugin.appbrand.performance.AppBrandPerformanceManager;
import com.tencent.mm.plugin.appbrand.performance.AppBrandPerformanceTracer;
import com.tencent.mm.sdk.platformtools.Util;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.WxaRuntime;

@JsApiCaller(type = -1)
public class JsApiTraceEvent extends AppBrandAsyncJsApi<AppBrandComponentWxaShared> {
    public static final String NAME = "traceEvent";
    public static final int CTRL_INDEX = 283;

    @Override
    public void invoke(AppBrandComponentWxaShared component, JSONObject data, int callbackId) {
        JSONArray events = data.optJSONArray("events");
        // A disabled panel or a missing events array answers "fail". Otherwise the answer is "ok",
        // even if every entry was skipped.
        if (AppBrandPerformanceManager.isPanelEnabled((WxaRuntime) component.getRuntime()) && events != null) {
            for (int i = 0; i < events.length(); i++) {
                JSONObject item = events.optJSONObject(i);
                if (item != null) {
                    String cat = item.optString("category");
                    String name = item.optString("name");
                    long ts = item.optLong("start");
                    long dur = item.optLong("end");
                    String ph = item.optString("phase");
                    String args = item.optString("args");
                    // Entries that are not objects, or that have no name, are dropped silently.
                    if (!Util.isNullOrNil(name)) {
                        AppBrandPerformanceTracer.traceEvent(component.getAppId(), cat, name, ph, ts, dur, args);
                    }
                }
            }
            component.callback(callbackId, makeReturnJson("ok"));
        } else {
            component.callback(callbackId, makeReturnJson("fail"));
        }
    }
}

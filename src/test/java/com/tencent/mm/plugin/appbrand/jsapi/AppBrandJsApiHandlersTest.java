package com.tencent.mm.plugin.appbrand.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.tencent.mm.plugin.appbrand.AppBrandComponentWxaShared;
import com.tencent.mm.plugin.appbrand.jsapi.live.JsApiInsertLivePusherWrapper;
import com.tencent.mm.plugin.appbrand.menu.MenuDelegate_EnableDebug;
import com.tencent.mm.plugin.appbrand.performance.AppBrandPerformanceManager;
import com.tencent.mm.plugin.appbrand.performance.AppBrandPerformanceTracer;
import com.tencent.rtmp.TXLiveBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppBrandComponentWithRuntime;
import unnamed.WxaRuntime;

/** The mini-program JS API handlers answer through their component and do their work. */
@RunWith(RobolectricTestRunner.class)
public class AppBrandJsApiHandlersTest {

    /** A page of one running mini-program that keeps the answers it is given. */
    static class Page implements AppBrandComponentWithRuntime, AppBrandComponentWxaShared, AppBrandComponentView {
        final WxaRuntime runtime;
        final SparseArray<String> answers = new SparseArray<>();

        Page(String appId) {
            runtime = new WxaRuntime(appId);
        }

        @Override public String getAppId() { return runtime.getAppId(); }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void callback(int callbackId, String result) { answers.put(callbackId, result); }
        @Override public WxaRuntime getRuntime() { return runtime; }

        String errMsg(int callbackId) throws Exception {
            return new JSONObject(answers.get(callbackId)).getString("errMsg");
        }
    }

    @Test
    public void setEnableDebugSwitchesDebuggingOnOnlyWhenItDiffers() throws Exception {
        Page page = new Page("wx_debug_app");
        new JsApiSetEnableDebug().invoke(page, new JSONObject().put("enableDebug", true), 1);
        assertEquals("setEnableDebug:ok", page.errMsg(1));
        assertTrue(MenuDelegate_EnableDebug.isDebugEnabled("wx_debug_app"));

        Page other = new Page("wx_debug_same");
        new JsApiSetEnableDebug().invoke(other, new JSONObject().put("enableDebug", false), 2);
        assertEquals("setEnableDebug:ok", other.errMsg(2));
        assertFalse(MenuDelegate_EnableDebug.isDebugEnabled("wx_debug_same"));
    }

    @Test
    public void traceEventRecordsNamedEventsOnlyWhileThePanelIsOn() throws Exception {
        Page page = new Page("wx_trace_app");
        JSONObject data = new JSONObject().put("events", new JSONArray()
                .put(new JSONObject().put("category", "render").put("name", "firstPaint").put("phase", "X").put("start", 10).put("end", 25))
                .put(new JSONObject().put("category", "render")));
        new JsApiTraceEvent().invoke(page, data, 1);
        assertEquals("traceEvent:fail", page.errMsg(1));
        assertTrue(AppBrandPerformanceTracer.getEvents("wx_trace_app").isEmpty());

        AppBrandPerformanceManager.setPanelEnabled(page.getRuntime(), true);
        new JsApiTraceEvent().invoke(page, data, 2);
        assertEquals("traceEvent:ok", page.errMsg(2));
        assertEquals(1, AppBrandPerformanceTracer.getEvents("wx_trace_app").size());
        AppBrandPerformanceTracer.TraceEvent event = AppBrandPerformanceTracer.getEvents("wx_trace_app").get(0);
        assertEquals("firstPaint", event.name);
        assertEquals(15, event.end - event.start);
    }

    @Test
    public void insertLivePusherTagsTheLiveSdkWithTheApp() throws Exception {
        Page page = new Page("wx_live_app");
        new JsApiInsertLivePusherWrapper().invoke(page, new JSONObject().put("viewId", 7), 3);
        assertEquals("insertLivePusher:ok", page.errMsg(3));
        assertEquals("weixinwork_wx_live_app", TXLiveBase.getAppVersion());
    }
}

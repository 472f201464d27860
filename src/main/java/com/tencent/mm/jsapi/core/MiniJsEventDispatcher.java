/*
 * Turns a native event into JavaScript run in the JsEngine, as a WeixinJSBridge.subscribeHandler
 * call. Each dispatch first looks the event name up in MiniJsEventManager and then asks
 * PermissionFilter about the registered entry's index. If either check fails it logs and returns
 * false, and nothing reaches the engine. The string overload takes ready-made data text. The
 * BaseJsEvent overloads serialise the event to JSON and can pass a ValueCallback through to the
 * engine.
 */
package com.tencent.mm.jsapi.core;

import android.webkit.ValueCallback;

import com.tencent.mm.jsapi.base.BaseJsEvent;
import com.tencent.mm.jsapi.base.JsEngine;
import com.tencent.mm.jsapi.base.JsEntityInfo;
import com.tencent.mm.jsapi.permission.PermissionFilter;
import com.tencent.mm.sdk.platformtools.Log;
import com.tencent.mm.sdk.platformtools.Util;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.fun;

public class MiniJsEventDispatcher {
    private static final String TAG = "MicroMsg.MiniJsEventDispatcher";

    private JsEngine mEngine;

    private MiniJsEventManager mJsEventManager;

    private PermissionFilter mPermissionFilter;

    /**
     * All three collaborators are stored and used by every dispatch; none of them can be swapped
     * later.
     */
    public MiniJsEventDispatcher(JsEngine engine, MiniJsEventManager jsEventManager, PermissionFilter permissionFilter) {
        fun.dh(engine);
        fun.dh(jsEventManager);
        fun.dh(permissionFilter);
        mEngine = engine;
        mJsEventManager = jsEventManager;
        mPermissionFilter = permissionFilter;
    }

    /**
     * dispatch js event to the js engine.
     *
     * @param event the name of event
     * @param data  event data
     * @param viewId source id, passed as undefined when 0
     * @return if dispatch success
     */
    public boolean dispatchJsEvent(String event, String data, int viewId) {
        JsEntityInfo info = mJsEventManager.getJsEventInfo(event);
        if (null == info) {
            Log.i(TAG, "JsEvent(%s) do not exist.", event);
            return false;
        }
        // Permission is checked by the registered entry's index, not by the event name.
        if (!mPermissionFilter.hasPermission(info.getIndex())) {
            Log.i(TAG, "JsEvent(%s) no permission.", event);
            return false;
        }
        if (Util.isNullOrNil(data)) {
            // A null or empty payload becomes an empty object, so the script always gets an
            // argument in that position.
            data = "{}";
        }
        Log.d(TAG, "dispatch, event: %s, data size: %s, srcId: %d", event, data.length(), viewId);
        // data goes into the script as a raw JavaScript expression, not a quoted string, so it
        // must already be valid object syntax. For event "onX", empty data and viewId 0, this
        // yields typeof WeixinJSBridge !== 'undefined' && WeixinJSBridge.subscribeHandler("onX",
        // {}, undefined, {"nativeTime":…}).
        final String inject = String.format(""
                        + "typeof WeixinJSBridge !== 'undefined' && "
                        + "WeixinJSBridge.subscribeHandler(\"%s\", %s, %s, %s)",
                event, data,
                viewId == 0 ? "undefined" : "" + viewId,
                makeExtStatJson());
        // A null callback means the script's result is not collected.
        mEngine.evaluateJavascript(inject, null);
        return true;
    }

    /**
     * dispatch js event to the js engine.
     *
     * @param event the event object
     * @param viewId source id, passed as undefined when 0
     * @param callback callback to get result
     * @return if dispatch success
     */
    public boolean dispatchJsEvent(BaseJsEvent event, int viewId, ValueCallback<String> callback) {
        // Unlike the string overload, a null event is rejected here before any lookup.
        if (null == event) {
            Log.i(TAG, "dispatchJsEvent failed, event is null.");
            return false;
        }
        JsEntityInfo info = mJsEventManager.getJsEventInfo(event.getName());
        if (null == info) {
            Log.i(TAG, "JsEvent(%s) do not exist.", event);
            return false;
        }
        if (!mPermissionFilter.hasPermission(info.getIndex())) {
            Log.i(TAG, "JsEvent(%s) no permission.", event);
            return false;
        }
        // The payload is whatever the event's toJSONObject returns, so it is always a JSON object
        // literal.
        String data = event.toJSONObject().toString();
        Log.d(TAG, "dispatch, event: %s, data size: %s, srcId: %d", event.getName(), data.length(), viewId);
        final String inject = String.format(""
                        + "typeof WeixinJSBridge !== 'undefined' && "
                        + "WeixinJSBridge.subscribeHandler(\"%s\", %s, %s, %s)",
                event.getName(), data,
                viewId == 0 ? "undefined" : "" + viewId,
                makeExtStatJson());
        // The callback goes straight to the engine along with the script.
        mEngine.evaluateJavascript(inject, callback);
        return true;
    }

    /**
     * dispatch js event to the js engine.
     *
     * @param event the event object
     * @param viewId source id, passed as undefined when 0
     * @return if dispatch success
     */
    public boolean dispatchJsEvent(BaseJsEvent event, int viewId) {
        // Same checks and script as the three-argument form, with no result callback.
        return dispatchJsEvent(event, viewId, null);
    }

    /**
     * Builds a fresh object on each dispatch with one key, nativeTime, set to the current epoch
     * milliseconds, for example {"nativeTime":1700000000000}.
     */
    private static String makeExtStatJson() {
        final HashMap map = new HashMap();
        map.put("nativeTime", System.currentTimeMillis());
        return new JSONObject(map).toString();
    }
}

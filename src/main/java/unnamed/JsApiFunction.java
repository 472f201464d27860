package unnamed;

import android.os.Bundle;

import com.tencent.wework.common.web.jsapi.bridge.JsWebHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * A JS-SDK function a web page calls by name: run gets the page, the call's callback id and its
 * parameters, and the call is answered once, through the page, as the JS-SDK does: the result's
 * err_msg is "<name>:ok", "<name>:fail <reason>" or "<name>:cancel".
 */
public abstract class JsApiFunction {
    private static final String TAG = "JsApiFunction";

    public final JsApiContext api;
    public final String name;
    /** The app id the page's config named, under which the calls are reported. */
    public String configAppId = "";

    public JsApiFunction(JsApiContext api, String name) {
        this.api = api;
        this.name = name;
    }

    public abstract void run(JsApiContext api, String callbackId, Bundle data);

    /** A page bound to a corp calls its functions as that corp's app, which its agentConfig names. */
    public boolean needAgentConfig() {
        return api.getBind_corpid() != 0;
    }

    /** Whether the page may call the function: a bridge page as its config was granted, other pages always. */
    public boolean canJsCall(String funcName) {
        return !(api instanceof JsWebHandler)
                || ((JsWebHandler) api).jsApiPermission.isJsApiAllowed(funcName);
    }

    public void notifySuccess(String callbackId, Map<String, ?> data) {
        answer(callbackId, "ok", data);
    }

    public void notifyFail(String callbackId) {
        answer(callbackId, "fail", null);
    }

    public void notifyFail(String callbackId, String reason) {
        answer(callbackId, reason == null ? "fail" : "fail " + reason, null);
    }

    public void notifyFail(String callbackId, int errCode, String reason) {
        Map<String, Object> data = new HashMap<>();
        data.put("err_code", errCode);
        answer(callbackId, reason == null ? "fail" : "fail " + reason, data);
    }

    public void notifyFail(String callbackId, Map<String, ?> data) {
        answer(callbackId, "fail", data);
    }

    public void notifyCancel(String callbackId, Map<String, ?> data) {
        answer(callbackId, "cancel", data);
    }

    private void answer(String callbackId, String status, Map<String, ?> data) {
        Map<String, Object> result = new HashMap<>();
        if (data != null) {
            result.putAll(data);
        }
        result.put("err_msg", name + ":" + status);
        api.callback(callbackId, result);
    }

    /** Logs one call's outcome (0 done, else failed) and how long it took; there is no report server. */
    public void report(String appId, long startTime, int result) {
        Logger2.info(TAG, "report", name, appId, result, System.currentTimeMillis() - startTime);
    }
}

package com.tencent.wework.common.web.jsapi.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.tencent.wework.common.views.WwWebView;
import com.tencent.wework.common.web.JsApiPermissionWrapper;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import unnamed.JsApiContext;
import unnamed.JsApiFunction;
import unnamed.JsApiHandler;
import unnamed.JsBridgeCalls;
import unnamed.Logger2;
import unnamed.ThreadUtil;
import unnamed.UrlHandler;

/**
 * The JS-SDK bridge of one web page: the page's web view, the corp app it runs as (corp, agent,
 * third-party app id, the functions it was granted) and what it was opened with (share key,
 * conversation, invoking corp, extra data). The functions' answers go back to the page; a url of
 * the handler's prefix tells that the page has a message waiting, which the bridge's function
 * fetches; the values the page hands back are kept by key. The page calls a function by name
 * through the bridge it finds as {@link #BRIDGE}.
 */
public class JsWebHandler implements JsApiContext, UrlHandler {
    private static final String TAG = "JsWebHandler";
    /** The name under which the page finds its bridge: invoke(func, params, callbackId). */
    public static final String BRIDGE = "wwJsBridge";

    public int agentId;
    public String wwShareKey;
    public long conversationId;
    public String invokerCorpId;
    public String extraData;
    /** The functions the page's config was granted. */
    public JsApiPermissionWrapper jsApiPermission = new JsApiPermissionWrapper();

    private final WwWebView webview;
    private final long bindCorpid;
    private final String thirdWebAppid;
    private final String handledUrlPrefix;
    private final JsBridgeApi jsBridgeApi;
    /** Who the page talks to: one per page, so that a page can tell its own bridge's messages. */
    private final String identity = UUID.randomUUID().toString();
    private final Map<String, String> returnValues = new HashMap<>();
    /** The JS functions added to the page's bridge (the plug-ins'), by name. */
    private final Map<String, JsApiFunction> jsInterfaces = new HashMap<>();

    public JsWebHandler(WwWebView webview, long bindCorpid, String thirdWebAppid, String handledUrlPrefix, JsBridgeApi jsBridgeApi) {
        this.webview = webview;
        this.bindCorpid = bindCorpid;
        this.thirdWebAppid = thirdWebAppid;
        this.handledUrlPrefix = handledUrlPrefix;
        this.jsBridgeApi = jsBridgeApi;
    }

    public WwWebView getWebview() {
        return webview;
    }

    public String getThirdWebAppid() {
        return thirdWebAppid;
    }

    public JsBridgeApi getJsBridgeApi() {
        return jsBridgeApi;
    }

    public String getIdentity() {
        return identity;
    }

    @Override
    public Context getContext() {
        return webview.getContext();
    }

    @Override
    public Activity getUI() {
        Context context = getContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public long getBind_corpid() {
        return bindCorpid;
    }

    @Override
    public void callback(String callbackId, Map<String, ?> result) {
        JsApiHandler.answer(webview, callbackId, new JSONObject(result));
    }

    /** Adds a JS function to the page's bridge under its name; a later one of the same name replaces it. */
    public void addJsInterface(JsApiFunction function) {
        jsInterfaces.put(function.name, function);
    }

    /**
     * A call of the page: the function of its name runs on the main thread with the call's
     * parameters (a JSON object, each value as text) and answers through the page's callback; a
     * name the page has no function of answers "<name>:fail".
     */
    @JavascriptInterface
    public void invoke(String func, String params, String callbackId) {
        ThreadUtil.post(() -> {
            JsApiFunction function = jsInterfaces.get(func);
            if (function == null) {
                Logger2.warn(TAG, "invoke", "no function", func);
                callback(callbackId, Collections.singletonMap("err_msg", func + ":fail"));
                return;
            }
            function.run(this, callbackId, toBundle(params));
        });
    }

    private static Bundle toBundle(String params) {
        Bundle data = new Bundle();
        try {
            JSONObject json = new JSONObject(params == null || params.isEmpty() ? "{}" : params);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.putString(key, json.optString(key));
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "invoke", "params are no JSON object", e.getMessage());
        }
        return data;
    }

    /** Keeps a value the page handed back under its key. */
    public void keep_setReturnValue(String key, String value) {
        Logger2.debug(TAG, "keep_setReturnValue", key);
        returnValues.put(key, value);
    }

    @Override
    public String getHandledUrlPrefix() {
        return handledUrlPrefix;
    }

    /** The page has a message waiting: the bridge's function asks the page for it. */
    @Override
    public boolean handleUrl(String url) {
        if (url == null || !url.toLowerCase().startsWith(handledUrlPrefix.toLowerCase())) {
            return false;
        }
        JsBridgeCalls.invoke(webview, jsBridgeApi.getApiName(), null);
        return true;
    }

    @Override
    public void detach() {
        returnValues.clear();
        jsInterfaces.clear();
    }

    /** The page's end of the bridge: the prefix of the urls that hand a value back, and the page's function that hands on its next message. */
    public static class JsBridgeApi {
        private final String urlPrefix;
        private final String apiName;

        public JsBridgeApi(String urlPrefix, String apiName) {
            this.urlPrefix = urlPrefix;
            this.apiName = apiName;
        }

        public String getUrlPrefix() {
            return urlPrefix;
        }

        public String getApiName() {
            return apiName;
        }
    }
}

/*
 * Stand-in for the mini-program runtime's JS API base (a host that can't be had here). An API's
 * name is its class's static NAME; its answers are JSON objects whose errMsg is "<name>:<message>".
 */
package com.tencent.mm.plugin.appbrand.jsapi;

import org.json.JSONObject;

import java.util.Map;

public abstract class AppBrandJsApi {

    public String getName() {
        try {
            return String.valueOf(getClass().getField("NAME").get(null));
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    public String makeReturnJson(String message) {
        return makeReturnJson(message, null);
    }

    public String makeReturnJson(String message, Map<String, ?> extras) {
        JSONObject result = new JSONObject();
        try {
            if (extras != null) {
                for (Map.Entry<String, ?> entry : extras.entrySet()) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
            result.put("errMsg", getName() + ":" + message);
        } catch (Exception ignored) {
        }
        return result.toString();
    }
}

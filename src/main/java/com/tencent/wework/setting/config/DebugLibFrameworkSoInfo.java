/*
 * Builds a JSON object of constant build metadata strings and returns its text form; if anything
 * throws while building it, an empty string is returned instead.
 */
package com.tencent.wework.setting.config;

import org.json.JSONObject;

public class DebugLibFrameworkSoInfo {
    public static String toJsonString() {
        try {
            JSONObject o = new JSONObject();
            o.put("date", "2025-08-23 01:56:43.210");
            o.put("wxwork-ios", "6d4d5335");
            o.put("android_trunk", "6d4d5335");
            o.put("branch", "wwl/patch/v3.2.0");
            o.put("user", "builder");
            return o.toString();
        } catch (Throwable ignored) {
            return "";
        }
    }
}

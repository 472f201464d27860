package com.tencent.mm.sdk.platformtools;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A named key-value store shared by the app's processes, kept in SharedPreferences of the same
 * name.
 */
public class MultiProcessMMKV {
    private static final Map<String, MultiProcessMMKV> INSTANCES = new HashMap<>();

    private final SharedPreferences prefs;

    private String name;

    private MultiProcessMMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized MultiProcessMMKV getMMKV(String name) {
        MultiProcessMMKV mmkv = INSTANCES.get(name);
        if (mmkv == null) {
            mmkv = new MultiProcessMMKV(WwUtil.appContext.getSharedPreferences(name, Context.MODE_MULTI_PROCESS));
            mmkv.name = name;
            INSTANCES.put(name, mmkv);
        }
        return mmkv;
    }

    private SharedPreferences current() {
        return WwUtil.appContext.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    public int getInt(String key, int defValue) {
        return current().getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return current().getString(key, defValue);
    }

    public MultiProcessMMKV putInt(String key, int value) {
        current().edit().putInt(key, value).apply();
        return this;
    }

    public MultiProcessMMKV putString(String key, String value) {
        current().edit().putString(key, value).apply();
        return this;
    }
}

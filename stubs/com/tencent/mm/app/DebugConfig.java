/*
 * Stand-in for the mini-program runtime's debug switches (a host that can't be had here): values
 * by key.
 */
package com.tencent.mm.app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DebugConfig {
    private static final Map<String, Object> values = new ConcurrentHashMap<>();

    private DebugConfig() {
    }

    public static void set(String key, boolean value) {
        values.put(key, value);
    }
}

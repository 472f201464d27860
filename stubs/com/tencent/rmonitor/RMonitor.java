/*
 * Stand-in for the performance monitor SDK (RMonitor; a report service that can't be had here): it
 * keeps the properties the app sets and the monitors it starts. Nothing is measured or uploaded.
 */
package com.tencent.rmonitor;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RMonitor {
    private static final Map<Integer, Object> properties = new ConcurrentHashMap<>();
    private static final Set<String> monitors = ConcurrentHashMap.newKeySet();

    private RMonitor() {
    }

    public static void setProperty(int key, Object value) {
        if (value != null) {
            properties.put(key, value);
        }
    }

    public static void startMonitor(String name) {
        monitors.add(name);
    }
}

// Stand-in for the maker's support library timer (CostTimeHelper): named spans in groups, timed
// with the elapsed-time clock; a group's end closes its spans that are still open.
package com.tencent.android.support.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class CostTimeHelper {
    private static final CostTimeHelper INSTANCE = new CostTimeHelper();

    private final Map<String, Long> begins = new HashMap<>();
    private final Map<String, Long> ends = new HashMap<>();

    public static CostTimeHelper getInstance() {
        return INSTANCE;
    }

    /** Starts the span and returns its start time. */
    public synchronized long begin(String group, String name) {
        long now = SystemClock.elapsedRealtime();
        begins.put(group + "/" + name, now);
        ends.remove(group + "/" + name);
        return now;
    }

    /** Ends the span. */
    public synchronized void end(String group, String name) {
        if (begins.containsKey(group + "/" + name)) {
            ends.put(group + "/" + name, SystemClock.elapsedRealtime());
        }
    }

    /** Ends the spans of the group that are still open. */
    public synchronized void end(String group) {
        long now = SystemClock.elapsedRealtime();
        for (String key : begins.keySet()) {
            if (key.startsWith(group + "/") && !ends.containsKey(key)) {
                ends.put(key, now);
            }
        }
    }

    /** The span's length, up to now while it is open; 0 for a span never begun. */
    public synchronized long getCostTime(String group, String name) {
        Long begin = begins.get(group + "/" + name);
        if (begin == null) {
            return 0;
        }
        Long end = ends.get(group + "/" + name);
        return (end != null ? end : SystemClock.elapsedRealtime()) - begin;
    }
}

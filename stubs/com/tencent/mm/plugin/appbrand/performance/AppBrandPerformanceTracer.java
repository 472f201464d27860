/*
 * Stand-in for the mini-program runtime's performance tracer (a host that can't be had here): it
 * keeps each app's trace events in memory, in the order they come.
 */
package com.tencent.mm.plugin.appbrand.performance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppBrandPerformanceTracer {
    /** One trace event: category, name, phase, start, end and its arguments. */
    public static final class TraceEvent {
        public final String category;
        public final String name;
        public final String phase;
        public final long start;
        public final long end;
        public final String args;

        TraceEvent(String category, String name, String phase, long start, long end, String args) {
            this.category = category;
            this.name = name;
            this.phase = phase;
            this.start = start;
            this.end = end;
            this.args = args;
        }
    }

    private static final Map<String, List<TraceEvent>> EVENTS = new ConcurrentHashMap<>();

    private AppBrandPerformanceTracer() {
    }

    public static void traceEvent(String appId, String category, String name, String phase, long start, long end, String args) {
        List<TraceEvent> events = EVENTS.computeIfAbsent(String.valueOf(appId), key -> new ArrayList<>());
        synchronized (events) {
            events.add(new TraceEvent(category, name, phase, start, end, args));
        }
    }

    public static List<TraceEvent> getEvents(String appId) {
        List<TraceEvent> events = EVENTS.get(String.valueOf(appId));
        if (events == null) {
            return new ArrayList<>();
        }
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}

/*
 * Stand-in for the mini-program runtime's widget debugger (a host that can't be had here): the
 * watchers registered for each widget, who would hear its lifecycle; no widget runs here.
 */
package com.tencent.mm.plugin.appbrand.dynamic.debugger;

import com.tencent.mm.modelappbrand.IWxaWidgetDebugger;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class WidgetDebugger {
    private static final Map<String, Set<IWxaWidgetDebugger.DebuggerWatcher>> WATCHERS = new ConcurrentHashMap<>();

    private WidgetDebugger() {
    }

    public static boolean registerDebuggerWatcher(String widgetId, IWxaWidgetDebugger.DebuggerWatcher watcher) {
        if (widgetId == null || watcher == null) {
            return false;
        }
        return WATCHERS.computeIfAbsent(widgetId, key -> new CopyOnWriteArraySet<>()).add(watcher);
    }

    public static boolean unregisterDebuggerWatcher(String widgetId, IWxaWidgetDebugger.DebuggerWatcher watcher) {
        Set<IWxaWidgetDebugger.DebuggerWatcher> watchers = widgetId == null ? null : WATCHERS.get(widgetId);
        return watchers != null && watchers.remove(watcher);
    }
}

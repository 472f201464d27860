package com.tencent.mm.plugin.appbrand.wxawidget.console;

import com.tencent.mm.modelappbrand.LogInfo;
import com.tencent.mm.plugin.appbrand.wxawidget.LogWatcher;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The widgets' console: a line written at a level (1 log, 2 info, 3 warn, 4 error) goes, with its
 * time, to every registered watcher.
 */
public final class ConsoleLogger {
    private static final List<LogWatcher> OBSERVERS = new CopyOnWriteArrayList<>();

    private ConsoleLogger() {
    }

    public static void registerObserver(LogWatcher watcher) {
        if (watcher != null && !OBSERVERS.contains(watcher)) {
            OBSERVERS.add(watcher);
        }
    }

    public static void unregisterObserver(LogWatcher watcher) {
        OBSERVERS.remove(watcher);
    }

    public static void log(int level, String message) {
        LogInfo info = new LogInfo();
        info.level = level;
        info.ts = System.currentTimeMillis();
        info.message = message;
        List<LogInfo> batch = Collections.singletonList(info);
        for (LogWatcher watcher : OBSERVERS) {
            watcher.onConsoleLogList(batch);
        }
    }
}

/*
 * Stand-in for the performance monitor SDK's (RMonitor) logger, an SDK that can't be had here: its
 * shared instance f writes an error with its throwable (c) to the log.
 */
package com.tencent.rmonitor.common.logger;

import android.util.Log;

public final class Logger {
    public static final Logger f = new Logger();

    private Logger() {
    }

    public void c(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}

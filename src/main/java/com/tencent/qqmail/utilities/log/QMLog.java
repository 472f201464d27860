/*
 * The mail module's log: every call goes to android.util.Log at the given priority
 * (Log.VERBOSE .. Log.ASSERT, 2..7), formatted calls through String.format.
 */
package com.tencent.qqmail.utilities.log;

import android.util.Log;

import java.util.Locale;

public final class QMLog {

    private QMLog() {
    }

    public static void log(int level, String tag, String msg) {
        Log.println(level, tag, String.valueOf(msg));
    }

    public static void logFormat(int level, String tag, String format, Object... args) {
        log(level, tag, String.format(Locale.ROOT, format, args));
    }

    public static void logThrowable(int level, String tag, String msg, Throwable t) {
        log(level, tag, msg + '\n' + Log.getStackTraceString(t));
    }

    public static void logException(int level, String tag, String msg, Throwable t) {
        logThrowable(level, tag, msg, t);
    }

    public static void logWithException(int level, String tag, String msg, Throwable t) {
        logThrowable(level, tag, msg, t);
    }

    public static void logWithThrowable(int level, String tag, String msg, Throwable t) {
        logThrowable(level, tag, msg, t);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void error(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void logDetail(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }
}

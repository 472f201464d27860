/*
 * Stand-in for the mini-program runtime's log (a host that can't be had): the message is
 * formatted with String.format when arguments follow, and goes to android.util.Log.
 */
package com.tencent.mm.sdk.platformtools;

public final class Log {
    private Log() {
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }

    public static void d(String tag, String msg, Object... args) {
        android.util.Log.d(tag, format(msg, args));
    }

    public static void i(String tag, String msg, Object... args) {
        android.util.Log.i(tag, format(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        android.util.Log.w(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        android.util.Log.e(tag, format(msg, args));
    }

    /** Logs the throwable's stack trace after the message. */
    public static void printErrStackTrace(String tag, Throwable throwable, String msg, Object... args) {
        android.util.Log.e(tag, format(msg, args), throwable);
    }
}

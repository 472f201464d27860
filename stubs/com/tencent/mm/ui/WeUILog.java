/*
 * Stand-in for the mini-program runtime's UI logger (a host that can't be had): errors go to
 * Android's log.
 */
package com.tencent.mm.ui;

import android.util.Log;

public class WeUILog {
    public static void printErrStackTrace(String tag, Throwable throwable, String format, Object... args) {
        Log.e(tag, args.length == 0 ? format : String.format(format, args), throwable);
    }
}

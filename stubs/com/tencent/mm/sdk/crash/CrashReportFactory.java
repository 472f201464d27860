/*
 * Stand-in for the mini-program runtime's crash reporting (a host that can't be had here): whether
 * a debugger is attached to the app.
 */
package com.tencent.mm.sdk.crash;

import android.os.Debug;

public final class CrashReportFactory {
    private CrashReportFactory() {
    }

    public static boolean hasDebuger() {
        return Debug.isDebuggerConnected();
    }
}

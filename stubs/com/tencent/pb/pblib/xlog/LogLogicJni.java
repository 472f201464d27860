/*
 * Stand-in for the native network core's log switches (a native library that can't be had here).
 */
package com.tencent.pb.pblib.xlog;

public final class LogLogicJni {
    public static volatile boolean consoleLogOpen;

    private LogLogicJni() {
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }
}

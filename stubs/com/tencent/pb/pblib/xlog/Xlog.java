/*
 * Stand-in for the native network core's log (xlog, a native library that can't be had here): the
 * file appender's directory and name prefix and the level are kept; no log file is written.
 */
package com.tencent.pb.pblib.xlog;

public class Xlog {
    public static volatile String appenderDir;
    public static volatile String appenderPrefix;
    public static volatile int level;

    public static void appenderOpen(String logDir, String namePrefix, int mode) {
        appenderDir = logDir;
        appenderPrefix = namePrefix;
    }

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    public void appenderClose() {
        appenderDir = null;
        appenderPrefix = null;
    }
}

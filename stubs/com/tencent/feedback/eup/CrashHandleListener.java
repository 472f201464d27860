/*
 * Stand-in for the crash reporting SDK (Bugly; a report service that can't be had here): the app's
 * handler that is told of each uncaught crash.
 */
package com.tencent.feedback.eup;

public interface CrashHandleListener {
    void onCrashHandle(Thread thread, Throwable error);
}

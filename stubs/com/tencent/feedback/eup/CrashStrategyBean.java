/*
 * Stand-in for the crash reporting SDK (Bugly; a report service that can't be had here): what the
 * app asks it to watch, and its crash and upload handlers.
 */
package com.tencent.feedback.eup;

import com.tencent.feedback.upload.UploadHandleListener;

public class CrashStrategyBean {
    public boolean enableNativeCrashMonitor;
    public boolean enableANRCrashMonitor;
    public boolean enableCatchAnrTrace;
    public boolean enableRecordAnrMainStack;
    public CrashHandleListener crashHandler;
    public UploadHandleListener uploadHandler;
}

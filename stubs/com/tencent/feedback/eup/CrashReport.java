/*
 * Stand-in for the crash reporting SDK (Bugly; a report service that can't be had here): it keeps
 * what the app tells it about the device, the user and the build, and once set up it hands every
 * uncaught crash to the app's crash handler before the crash goes on as before. Nothing is
 * uploaded.
 */
package com.tencent.feedback.eup;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashReport {
    private static final Map<String, Object> values = new ConcurrentHashMap<>();

    private CrashReport() {
    }

    public static void setDeviceId(Context context, String deviceId) {
        values.put("deviceId", deviceId);
    }

    public static void setDeviceModel(Context context, String model) {
        values.put("deviceModel", model);
    }

    public static void setUserId(Context context, String userId) {
        values.put("userId", userId);
    }

    public static void setAllThreadStackEnable(Context context, boolean crash, boolean anr) {
        values.put("allThreadStack", crash || anr);
    }

    public static void setRdmUuid(String uuid) {
        values.put("rdmUuid", uuid);
    }

    public static void setAppHotPatchNum(String patchNum) {
        values.put("hotPatchNum", patchNum);
    }

    public static void setTestLabels(String labels) {
        values.put("testLabels", labels);
    }

    public static void setAdditionalAttachmentPaths(String[] paths) {
        values.put("attachments", paths.clone());
    }

    /** The value last set under a name (deviceId, userId, testLabels, ...); null when none was. */
    public static Object getValue(String name) {
        return values.get(name);
    }

    public static void initCrashReport(Context context, String appId, boolean debugMode, CrashStrategyBean strategy) {
        values.put("appId", appId);
        final CrashHandleListener handler = strategy == null ? null : strategy.crashHandler;
        if (handler == null) {
            return;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            handler.onCrashHandle(thread, error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}

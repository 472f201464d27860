/*
 * Offers two static card-fetch entry points that, as written, only log a fixed message plus the
 * caller's stack trace under this class's tag.
 */
package com.tencent.wework.msg.utils;

import android.util.Log;

import com.tencent.wework.foundation.logic.CommonNativeCallback;

import unnamed.AppLogger;

public class MessageUrlPriseUtil {
    private static final String TAG = "MessageUrlPriseUtil";

    public static void FetchUrlCard(String param, CommonNativeCallback cb) {
        // The RuntimeException is created but never thrown; it only captures the current call
        // stack as text for the log.
        AppLogger.log(TAG, "这是什么东西1？", Log.getStackTraceString(new RuntimeException()));
    }

    public static void FetchWmCard(String param, CommonNativeCallback cb) {
        AppLogger.log(TAG, "这是什么东西2？", Log.getStackTraceString(new RuntimeException()));
    }
}

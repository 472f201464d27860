/* Stand-in for the meeting engine's logger (com.tencent.wemeet.sdk layer, not available): writes to android.util.Log. */
package com.tencent.wemeet.sdk.util.log

import android.util.Log

object LoggerHolder {
    @JvmStatic
    fun log(level: Int, tag: String, msg: String?, t: Throwable?, file: String, method: String, line: Int) {
        Log.println(level.coerceIn(Log.VERBOSE, Log.ASSERT), tag, (msg ?: "") + (t?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }
}

fun Any.logInfo(msg: String) = LoggerHolder.log(Log.INFO, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)

fun Any.logError(msg: String) = LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)

fun Any.logError(t: Throwable, msg: String) = LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, msg, t, "unknown_file", "unknown_method", 0)

/*
 * Stand-in for the meeting engine's session (com.tencent.wemeet.sdk layer, not available): whether
 * the engine's common native library is loaded. It never is here, so tracing goes to android.os.Trace.
 */
package com.tencent.wemeet.sdk

object WemeetSession {
    @JvmStatic
    var appCommonLoaded: Boolean = false
}

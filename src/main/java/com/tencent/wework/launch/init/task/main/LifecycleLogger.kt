/*
 * Logs foreground and background transitions with the process id. onForeground and onBackground
 * also record the transition name in ActivityLifecycleState.
 */
package com.tencent.wework.launch.init.task.main

import android.os.Process
import com.tencent.wework.launch.lifecycle.ActivityLifecycleState
import unnamed.LifecycleListener
import unnamed.Logger2

object LifecycleLogger : LifecycleListener {

    /**
     * Computed once on first use; onForegroundChanged calls Process.myPid() directly instead.
     */
    private val myPid: Int by lazy { Process.myPid() }

    override fun onBackground() {
        // While the app is exiting, background transitions are neither logged nor recorded.
        if (!ActivityLifecycleState.isExiting()) {
            Logger2.warn(
                "LifecycleLogger",
                "onBackground pid=$myPid, foreground=${ActivityLifecycleState.isForeground()}"
            )
            ActivityLifecycleState.recordState("onBackground")
        }
    }

    override fun onForeground() {
        Logger2.warn(
            "LifecycleLogger",
            "onForeground pid=$myPid, foreground=${ActivityLifecycleState.isForeground()}"
        )
        ActivityLifecycleState.recordState("onForeground")
    }

    /**
     * Only logs the raw Int it receives; nothing is recorded.
     */
    override fun onForegroundChanged(isForeground: Int) {
        Logger2.warn(
            "LifecycleLogger",
            "onForegroundChanged pid=${Process.myPid()}, foreground=$isForeground"
        )
    }
}

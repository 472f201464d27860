/*
 * Provides one shared Runnable whose run method does nothing.
 */
package com.tencent.wework.cloud_live.liveappointment

internal object NoOpRunnable : Runnable {

    override fun run() {}
}

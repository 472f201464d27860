/*
 * This bound service drops its foreground state when destroyed and logs the teardown. Every bind
 * call returns a fresh, empty binder, and start commands use the base Service behaviour.
 */
package com.tencent.wework.meeting.ilink.av.screenshare

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import unnamed.Logger2

class ShareScreenForegroundService : Service() {
    companion object {
        const val NOTI_ID = 8755
        const val TAG = "ShareScreenForegroundService"
    }

    inner class ScreenShareBinder : Binder() {

    }

    private var notification: Notification? = null

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the notification that was attached with the foreground state.
        stopForeground(true)
        Logger2.log(TAG, "service onDestroy")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return ScreenShareBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }
}

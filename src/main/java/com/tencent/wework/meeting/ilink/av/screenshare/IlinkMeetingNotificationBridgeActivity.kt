/*
 * Launching this activity logs, closes it at once and shows nothing; while it is alive, framework
 * events go to the shared dispatcher.
 */
package com.tencent.wework.meeting.ilink.av.screenshare

import android.os.Bundle
import com.tencent.wework.common.controller.SuperActivity
import unnamed.Logger2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

class IlinkMeetingNotificationBridgeActivity : SuperActivity() {

    companion object {

        private const val EXTRA_VALUE = "EXTRA_VALUE"

    }

    private val TAG = "IlinkMeetingNotificationBridgeActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger2.log(TAG, "onCreate: ")


        // Calling finish() inside onCreate ends the activity before it is shown, so it never stays
        // on screen.
        finish()
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

}

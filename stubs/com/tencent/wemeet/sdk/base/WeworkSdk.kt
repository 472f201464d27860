/*
 * Stand-in for the meeting engine's bridge to its host app (com.tencent.wemeet.sdk layer, not
 * available): the host's meeting icon address, which the host sets, the host's usage records, and
 * the commands the engine sends the host (the host's handler is not here; they are logged).
 */
package com.tencent.wemeet.sdk.base

import android.os.Bundle
import android.util.Log

object WeworkSdk {
    interface WeWorkGetMeetingProfileIconCallback {
        fun onResult(url: String)
    }

    /** The meeting icon the host shows on its meeting profile page; empty until the host sets it. */
    @JvmStatic
    var meetingProfileIconUrl: String = ""

    @JvmStatic
    fun getMeetingProfileIcon(callback: WeWorkGetMeetingProfileIconCallback) {
        if (meetingProfileIconUrl.isNotEmpty()) callback.onResult(meetingProfileIconUrl)
    }

    /** Counts an event in the host's usage records. */
    @JvmStatic
    fun addCommonRecordPbByVid(vid: Int, key: String, count: Int) {
        Log.i("WeworkSdk", "record $vid $key +$count")
    }

    /** Sends the host app a command with its arguments (101: open a member's profile). */
    @JvmStatic
    fun callWeWork(command: Int, args: Bundle) {
        Log.i("WeworkSdk", "command $command to the host: $args")
    }
}

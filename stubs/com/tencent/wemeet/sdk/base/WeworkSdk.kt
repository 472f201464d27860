/*
 * Stand-in for the meeting engine's bridge to its host app (com.tencent.wemeet.sdk layer, not
 * available): the host's meeting icon address, which the host sets, and the host's usage records.
 */
package com.tencent.wemeet.sdk.base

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
}

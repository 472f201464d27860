/*
 * Stand-in for the meeting engine's dialog statistics view (com.tencent.wemeet.sdk layer, not
 * available): the frame of a sheet whose closing is reported, with the sheet's dismiss event id,
 * to the engine's statistics.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.appcommon.Statistics

class DialogStatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun reportDismiss(eventId: Int) {
        Statistics.stat("dialog_dismiss", mapOf("event_id" to eventId.toString()))
    }
}

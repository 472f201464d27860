package com.tencent.wemeet.module.meetinglive.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.module.meetinglive.R
import com.tencent.wemeet.sdk.live.LivePlayerController

/** The live player's video area: the frame its video view and the state over it sit in. */
class LivePlayerVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Retry after an error: the error goes and the live player loads the meeting's live again. */
    fun refresh() {
        findViewById<View>(R.id.errorLayout)?.visibility = View.GONE
        val meetingId = LivePlayerController.meetingId ?: return
        LivePlayerController.reload(meetingId, LivePlayerController.liveType)
    }
}

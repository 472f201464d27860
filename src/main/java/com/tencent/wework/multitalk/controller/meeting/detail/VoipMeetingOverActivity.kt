package com.tencent.wework.multitalk.controller.meeting.detail

import android.content.Context
import android.content.Intent
import com.tencent.wework.foundation.model.pb.VoipConference

/** A meeting that is over: its theme and start. */
class VoipMeetingOverActivity : MeetingCreaterDetailActivity() {
    companion object {
        fun createIntent(context: Context, appoint: VoipConference.MeetingAppoint): Intent =
            MeetingCreaterDetailActivity.createIntent(context, appoint, 0)
                .setClass(context, VoipMeetingOverActivity::class.java)
    }
}

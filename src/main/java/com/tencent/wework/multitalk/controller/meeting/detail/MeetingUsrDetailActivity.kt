package com.tencent.wework.multitalk.controller.meeting.detail

import android.content.Context
import android.content.Intent
import com.tencent.wework.foundation.model.pb.VoipConference

/** A meeting's details as an invited member sees them. */
class MeetingUsrDetailActivity : MeetingCreaterDetailActivity() {
    companion object {
        fun createIntent(context: Context, appoint: VoipConference.MeetingAppoint, fromType: Int): Intent =
            MeetingCreaterDetailActivity.createIntent(context, appoint, fromType)
                .setClass(context, MeetingUsrDetailActivity::class.java)
    }
}

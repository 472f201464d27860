package com.tencent.wework.multitalk.controller.meeting.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.tencent.wework.foundation.model.pb.VoipConference

/** A meeting's details as its creator sees them: its theme and start. */
open class MeetingCreaterDetailActivity : Activity() {
    protected var appoint: VoipConference.MeetingAppoint? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appoint = readAppoint(intent)
        val text = TextView(this)
        text.text = appoint?.let { "${String(it.theme)}\n${java.text.DateFormat.getDateTimeInstance().format(it.beginTime * 1000)}" }
        setContentView(text)
    }

    companion object {
        const val EXTRA_APPOINT = "extra_meeting_appoint"
        const val EXTRA_FROM_TYPE = "extra_from_type"

        fun createIntent(context: Context, appoint: VoipConference.MeetingAppoint, fromType: Int): Intent =
            Intent(context, MeetingCreaterDetailActivity::class.java)
                .putExtra(EXTRA_APPOINT, com.google.protobuf.nano.MessageNano.toByteArray(appoint))
                .putExtra(EXTRA_FROM_TYPE, fromType)

        fun readAppoint(intent: Intent): VoipConference.MeetingAppoint? =
            intent.getByteArrayExtra(EXTRA_APPOINT)?.let { VoipConference.MeetingAppoint.parseFrom(it) }
    }
}

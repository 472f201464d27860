package com.tencent.wework.meeting.ilink.flutter

import java.lang.ref.WeakReference

/** The ilink meeting screen now made, held weakly so that it goes with its screen; the meeting's back handling reaches it here. */
object ILinkMeetingActivityDelegate {
    private var activity: WeakReference<ILinkMeetingActivity>? = null

    @JvmStatic
    fun attach(activity: ILinkMeetingActivity) {
        this.activity = WeakReference(activity)
    }

    @JvmStatic
    fun current(): ILinkMeetingActivity? = activity?.get()
}

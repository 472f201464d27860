package com.tencent.wework.meeting.api

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.model.pb.CalendarCgi.ScheduleSourceInfo.TxHyMeetingOption

/** A meeting's options as a settings screen gets and hands them back (they travel as their protobuf bytes). */
class TencentMeetingConfigParam() : Parcelable {
    var meetingOption: TxHyMeetingOption = TxHyMeetingOption()

    constructor(parcel: Parcel) : this() {
        parcel.createByteArray()?.let { meetingOption = MessageNano.mergeFrom(TxHyMeetingOption(), it) }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(MessageNano.toByteArray(meetingOption))
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TencentMeetingConfigParam> {
        override fun createFromParcel(parcel: Parcel) = TencentMeetingConfigParam(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TencentMeetingConfigParam>(size)
    }
}

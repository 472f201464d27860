package com.tencent.wework.meeting.api

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.GetTmMeetingSettingsRsp

/**
 * What the meeting service's profile page is opened with ("meeting_profile_param"): the page it is
 * opened from (0: the meeting app's own profile, 1: the admin's collaboration entry) and the
 * meeting settings the opener already has (they travel as their protobuf bytes).
 */
class TencentMeetingProfileParam(var fromPage: Int = 0, var settingsRsp: GetTmMeetingSettingsRsp? = null) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt()) {
        parcel.createByteArray()?.let { settingsRsp = MessageNano.mergeFrom(GetTmMeetingSettingsRsp(), it) }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fromPage)
        dest.writeByteArray(settingsRsp?.let { MessageNano.toByteArray(it) })
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TencentMeetingProfileParam> {
        override fun createFromParcel(parcel: Parcel) = TencentMeetingProfileParam(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TencentMeetingProfileParam>(size)
    }
}

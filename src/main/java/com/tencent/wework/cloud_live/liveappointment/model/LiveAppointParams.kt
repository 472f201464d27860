/*
 * Immutable Parcelable bundle of one live stream's id, state flags, category, conversation and
 * auth type, passed between Android components.
 */
package com.tencent.wework.cloud_live.liveappointment.model

import android.os.Parcel
import android.os.Parcelable

data class LiveAppointParams(
        val livingId: Long,
        val isLiving: Boolean,
        val isLiveOver: Boolean,
        val liveCategory: Int,
        val conversationId: Long,
        val authType: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(livingId)
        dest.writeInt(if (isLiving) 1 else 0)
        dest.writeInt(if (isLiveOver) 1 else 0)
        dest.writeInt(liveCategory)
        dest.writeLong(conversationId)
        dest.writeInt(authType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LiveAppointParams> {
        override fun createFromParcel(src: Parcel) =
            LiveAppointParams(src.readLong(), src.readInt() != 0, src.readInt() != 0, src.readInt(), src.readLong(), src.readInt())
        override fun newArray(size: Int) = arrayOfNulls<LiveAppointParams>(size)
    }
}

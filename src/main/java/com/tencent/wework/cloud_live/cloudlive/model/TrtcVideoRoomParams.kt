/*
 * Carries conversation, auth and live type through a Parcelable; only constructor properties are
 * parceled, and roomId, userId and sdkAppId stay 0.
 */
package com.tencent.wework.cloud_live.cloudlive.model

import android.os.Parcel
import android.os.Parcelable

data class TrtcVideoRoomParams(
    val conversationRemoteIds: Long,
    private val conversationType: Int,
    val authType: Int,
    val liveType: Int
) : Parcelable {
    val roomId: Long = 0
    val userId: Long = 0
    val sdkAppId: Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(conversationRemoteIds)
        dest.writeInt(conversationType)
        dest.writeInt(authType)
        dest.writeInt(liveType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TrtcVideoRoomParams> {
        override fun createFromParcel(src: Parcel) = TrtcVideoRoomParams(src.readLong(), src.readInt(), src.readInt(), src.readInt())
        override fun newArray(size: Int) = arrayOfNulls<TrtcVideoRoomParams>(size)
    }
}

/*
 * Carries conversation, auth and live type through a Parcelable; only constructor properties are
 * parceled, and roomId, userId and sdkAppId stay 0.
 */
package com.tencent.wework.cloud_live.cloudlive.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrtcVideoRoomParams(
    val conversationRemoteIds: Long,
    private val conversationType: Int,
    val authType: Int,
    val liveType: Int
) : Parcelable {
    val roomId: Long = 0
    val userId: Long = 0
    val sdkAppId: Int = 0
}

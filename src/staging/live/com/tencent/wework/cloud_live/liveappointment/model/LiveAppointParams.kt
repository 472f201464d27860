/*
 * Immutable Parcelable bundle of one live stream's id, state flags, category, conversation and
 * auth type, passed between Android components.
 */
package com.tencent.wework.cloud_live.liveappointment.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveAppointParams(
        val livingId: Long,
        val isLiving: Boolean,
        val isLiveOver: Boolean,
        val liveCategory: Int,
        val conversationId: Long,
        val authType: Int
) : Parcelable

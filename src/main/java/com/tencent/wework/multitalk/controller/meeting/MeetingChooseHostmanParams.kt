/*
 * Parcelable arguments for choosing a host: the scene, plus a BinderLocalInvoker the receiver
 * calls when it is done.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Suppress("MemberVisibilityCanBePrivate")
@SuppressLint("ParcelCreator")
@Parcelize
data class MeetingChooseHostmanParams(
        val scene: MeetingChooseHostmanScene,
        val doneCallback: BinderLocalInvoker
) : Parcelable

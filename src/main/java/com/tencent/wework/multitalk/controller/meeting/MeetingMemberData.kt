/*
 * Parcelable wrapper around a byte array whose hashCode and toString are computed from the array's
 * contents.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.os.Parcel
import android.os.Parcelable

class MeetingMemberData(
        private val pvMergeMember: ByteArray
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeByteArray(pvMergeMember)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MeetingMemberData> {
        override fun createFromParcel(src: Parcel) = MeetingMemberData(src.createByteArray()!!)
        override fun newArray(size: Int) = arrayOfNulls<MeetingMemberData>(size)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MeetingMemberData) return false

        if (!pvMergeMember.contentEquals(other.pvMergeMember)) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode hashes the element values, so two arrays with the same bytes give the
        // same hash.
        return pvMergeMember.contentHashCode()
    }

    override fun toString(): String {
        return "MeetingMemberData(pvMergeMember=${pvMergeMember.contentToString()})"
    }
}

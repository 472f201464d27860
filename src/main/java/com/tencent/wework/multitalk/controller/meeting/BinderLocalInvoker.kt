/*
 * Moves a Runnable through a Parcel by writing only its hashCode and keeping the Runnable in a
 * static map, so this works only when writer and reader share a process. A null callback is
 * written as 0.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.os.Parcel
import android.os.Parcelable

@Suppress("unused")
class BinderLocalInvoker : Parcelable {

    companion object CREATOR : Parcelable.Creator<BinderLocalInvoker> {

        // 按 hashCode 暂存待传递的回调
        private val pendingCallbacks = LinkedHashMap<Int, Runnable>()

        override fun createFromParcel(parcel: Parcel): BinderLocalInvoker {
            return BinderLocalInvoker(parcel)
        }

        override fun newArray(size: Int): Array<BinderLocalInvoker?> {
            return arrayOfNulls(size)
        }

    }

    private var callback: Runnable? = null

    /**
     * 则对端可以调用该lambda块
     */
    constructor (m: Runnable) {
        callback = m
    }

    constructor(parcel: Parcel) {
        // The entry is removed, so a second read of the same hash gets null and invoke then does
        // nothing.
        callback = pendingCallbacks.remove(parcel.readInt())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (callback != null) {
            val hash = callback.hashCode()
            pendingCallbacks[hash] = callback!!
            parcel.writeInt(hash)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun invoke() {
        callback?.run()
    }
}

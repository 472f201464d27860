/*
 * Carries one rich-message card between Android components by writing it to a Parcel and
 * rebuilding it through CREATOR.
 */
package com.tencent.wework.customerservice.workresignation.vm

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.tencent.wework.foundation.model.pb.WwRichmessage
import unnamed.ParcelUtils

class GroupDistributedNewOwnerNotifyViewModel_Param() : Parcelable {

    var cardMsg = WwRichmessage.SucceedCardMsg()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Parcel constructor reads back only this value, so any field added here must be read
        // there in the same order.
        ParcelUtils.writeProto(parcel, cardMsg)
    }

    override fun describeContents(): Int = 0

    /** Puts this param into the intent that opens its view model's page (read back under KEY). */
    fun writeTo(intent: Intent) {
        intent.putExtra(KEY, this)
    }

    constructor(parcel: Parcel) : this() {
        cardMsg = ParcelUtils.readProto(parcel, WwRichmessage.SucceedCardMsg::class.java)
    }

    companion object {
        const val KEY = "GroupDistributedNewOwnerNotifyViewModel_Param"

        @JvmField
        val CREATOR = GroupDistributedNewOwnerNotifyViewModel_ParamCreator()
    }

    class GroupDistributedNewOwnerNotifyViewModel_ParamCreator : Parcelable.Creator<GroupDistributedNewOwnerNotifyViewModel_Param> {
        override fun createFromParcel(parcel: Parcel): GroupDistributedNewOwnerNotifyViewModel_Param = GroupDistributedNewOwnerNotifyViewModel_Param(parcel)
        override fun newArray(size: Int): Array<GroupDistributedNewOwnerNotifyViewModel_Param?> = arrayOfNulls(size)
    }

}

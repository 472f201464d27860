/*
 * The card that opens the old owner's notice page, carried to it in the page's intent.
 */
package com.tencent.wework.customerservice.workresignation.vm

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.tencent.wework.foundation.model.pb.WwRichmessage
import unnamed.ParcelUtils

class GroupDistributedOldOwnerNotifyViewModel_Param() : Parcelable {

    var cardMsg = WwRichmessage.SucceedCardMsg()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelUtils.writeProto(parcel, cardMsg)
    }

    override fun describeContents(): Int = 0

    /** Puts this param into the intent that opens its view model's page (read back under KEY). */
    fun writeTo(intent: Intent) {
        intent.putExtra(KEY, this)
    }

    constructor(parcel: Parcel) : this() {
        cardMsg = ParcelUtils.readProto(parcel, WwRichmessage.SucceedCardMsg::class.java) ?: WwRichmessage.SucceedCardMsg()
    }

    companion object {
        const val KEY = "GroupDistributedOldOwnerNotifyViewModel_Param"

        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupDistributedOldOwnerNotifyViewModel_Param> {
            override fun createFromParcel(parcel: Parcel) = GroupDistributedOldOwnerNotifyViewModel_Param(parcel)
            override fun newArray(size: Int): Array<GroupDistributedOldOwnerNotifyViewModel_Param?> = arrayOfNulls(size)
        }
    }
}

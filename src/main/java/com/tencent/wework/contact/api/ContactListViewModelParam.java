/*
 * Moves the settings for a contact list view model through an Android Parcel. writeToParcel and
 * the Parcel constructor must stay in step: each handles the same five values in the same order,
 * and CREATOR passes each incoming parcel to that constructor.
 */
package com.tencent.wework.contact.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.model.pb.WwDepartment;

import unnamed.ParcelUtils;

public class ContactListViewModelParam implements Parcelable {

    public int pageScene;
    public int fromType;
    public int fragmentContainerId = 0;
    public boolean b2bShowInviteWorkmate = false;

    public WwDepartment.DepartmentKeys parentDeptKeys;

    public ContactListViewModelParam() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(pageScene);
        parcel.writeInt(fromType);
        parcel.writeInt(fragmentContainerId);
        // Parcel has no boolean slot here, so the flag goes in as one byte, 1 for true and 0 for
        // false. On reading, any nonzero byte counts as true.
        parcel.writeByte((byte)(b2bShowInviteWorkmate ? 1 : 0));
        ParcelUtils.writeParcelable(parcel, parentDeptKeys);
    }

    public static final Parcelable.Creator<ContactListViewModelParam> CREATOR =
            new Parcelable.Creator<ContactListViewModelParam>() {

                @Override
                public ContactListViewModelParam createFromParcel(Parcel parcel) {
                    return new ContactListViewModelParam(parcel);
                }

                @Override
                public ContactListViewModelParam[] newArray(int i) {
                    return new ContactListViewModelParam[i];
                }

            };

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering or adding a field on
     * only one side shifts every later read.
     */
    public ContactListViewModelParam(final Parcel parcel) {
        this.pageScene = parcel.readInt();
        this.fromType = parcel.readInt();
        this.fragmentContainerId = parcel.readInt();
        this.b2bShowInviteWorkmate = parcel.readByte() != 0;
        this.parentDeptKeys = ParcelUtils.readParcelable(parcel,
                WwDepartment.DepartmentKeys.class);
    }
}

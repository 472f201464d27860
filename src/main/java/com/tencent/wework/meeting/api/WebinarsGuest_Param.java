/*
 * Carries a webinar meeting's identifiers and guest settings between Android components as a
 * Parcelable. CREATOR rebuilds it through the Parcel constructor, which reads the fields back in
 * exactly the order writeToParcel writes them.
 */
package com.tencent.wework.meeting.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;

import unnamed.ParcelUtils;

public class WebinarsGuest_Param implements Parcelable {
    private static String KEY = "com.tencent.wework.meeting.tencent_meeting.vm.WebinarsGuestsViewModel.data";

    public static final Parcelable.Creator<WebinarsGuest_Param> CREATOR = new Parcelable.Creator<WebinarsGuest_Param>() {
        @Override
        public WebinarsGuest_Param createFromParcel(Parcel in) {
            return new WebinarsGuest_Param(in);
        }

        @Override
        public WebinarsGuest_Param[] newArray(int size) {
            return new WebinarsGuest_Param[size];
        }
    };

    public long meetingId;
    /**
     * The empty-string defaults hold only for the no-argument constructor. The Parcel constructor
     * overwrites every field with what was written.
     */
    public String subMeetingId = "";
    public TencentMeetingProtocol.TmMeetingRecordItem tmMeetingRecordItem;
    public String meetingUrl = "";
    public int creatorSource = 0;
    public int maxGuestCnt = 0;

    public WebinarsGuest_Param() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This field order is the wire format. Adding or reordering a field must be mirrored in
        // the Parcel constructor, or every later read picks up the wrong bytes.
        parcel.writeLong(this.meetingId);
        parcel.writeString(this.subMeetingId);
        // The record item goes through ParcelUtils.writeProto, and readProto reads it back at the same position.
        ParcelUtils.writeProto(parcel, this.tmMeetingRecordItem);
        parcel.writeString(this.meetingUrl);
        parcel.writeInt(this.creatorSource);
        parcel.writeInt(this.maxGuestCnt);
    }

    public WebinarsGuest_Param(Parcel parcel) {
        this.meetingId = parcel.readLong();
        this.subMeetingId = parcel.readString();
        this.tmMeetingRecordItem = ParcelUtils.readProto(parcel, TencentMeetingProtocol.TmMeetingRecordItem.class);
        this.meetingUrl = parcel.readString();
        this.creatorSource = parcel.readInt();
        this.maxGuestCnt = parcel.readInt();
    }
}

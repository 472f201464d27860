package com.tencent.wework.login.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One device signed in beside this phone, as the multi-terminal screen lists it: its type label, its
 * name, the core's device type and id, and whether it is locked (1) or not (0).
 */
public class LoginMultiTerminalActivity_ItemData implements Parcelable {
    public String mTitle;
    public String mDesc;
    public int mDeviceType;
    public String mDeviceId;
    public int mIfLock;

    public LoginMultiTerminalActivity_ItemData() {
    }

    protected LoginMultiTerminalActivity_ItemData(Parcel in) {
        mTitle = in.readString();
        mDesc = in.readString();
        mDeviceType = in.readInt();
        mDeviceId = in.readString();
        mIfLock = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mDesc);
        dest.writeInt(mDeviceType);
        dest.writeString(mDeviceId);
        dest.writeInt(mIfLock);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginMultiTerminalActivity_ItemData> CREATOR = new Creator<LoginMultiTerminalActivity_ItemData>() {
        @Override
        public LoginMultiTerminalActivity_ItemData createFromParcel(Parcel in) {
            return new LoginMultiTerminalActivity_ItemData(in);
        }

        @Override
        public LoginMultiTerminalActivity_ItemData[] newArray(int size) {
            return new LoginMultiTerminalActivity_ItemData[size];
        }
    };

    @Override
    public String toString() {
        return "ItemData{title=" + mTitle + ", desc=" + mDesc + ", deviceType=" + mDeviceType
                + ", deviceId=" + mDeviceId + ", ifLock=" + mIfLock + "}";
    }
}

package com.tencent.wework.friends.api;

import android.os.Parcel;
import android.os.Parcelable;

/** What the WeChat-contact verify screen opens with: whether it sends a one-to-one invite, whether the contact came from a network search, and the add source. */
public class WechatContactSendVerifyActivity_Params implements Parcelable {
    public boolean isSendWechatC2CInvite;
    public boolean isNetWorkSearch;
    public int sourceType;

    public WechatContactSendVerifyActivity_Params() {
    }

    protected WechatContactSendVerifyActivity_Params(Parcel in) {
        isSendWechatC2CInvite = in.readInt() != 0;
        isNetWorkSearch = in.readInt() != 0;
        sourceType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isSendWechatC2CInvite ? 1 : 0);
        dest.writeInt(isNetWorkSearch ? 1 : 0);
        dest.writeInt(sourceType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WechatContactSendVerifyActivity_Params> CREATOR = new Creator<WechatContactSendVerifyActivity_Params>() {
        @Override
        public WechatContactSendVerifyActivity_Params createFromParcel(Parcel in) {
            return new WechatContactSendVerifyActivity_Params(in);
        }

        @Override
        public WechatContactSendVerifyActivity_Params[] newArray(int size) {
            return new WechatContactSendVerifyActivity_Params[size];
        }
    };
}

package com.tencent.wework.msg.api;

import android.os.Parcel;
import android.os.Parcelable;

/** A chat-app image of a message, as its download needs it: URL, MD5 and the two keys. */
public class WechatImageData implements Parcelable {
    public String url;
    public String md5;
    public String authKey;
    public String aesKey;

    public WechatImageData() {
    }

    protected WechatImageData(Parcel in) {
        url = in.readString();
        md5 = in.readString();
        authKey = in.readString();
        aesKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(md5);
        dest.writeString(authKey);
        dest.writeString(aesKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WechatImageData> CREATOR = new Creator<WechatImageData>() {
        @Override
        public WechatImageData createFromParcel(Parcel in) {
            return new WechatImageData(in);
        }

        @Override
        public WechatImageData[] newArray(int size) {
            return new WechatImageData[size];
        }
    };
}

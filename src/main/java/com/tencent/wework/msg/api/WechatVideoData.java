package com.tencent.wework.msg.api;

import android.os.Parcel;
import android.os.Parcelable;

/** A chat-app video of a message: its download key and MD5, and its thumbnail image. */
public class WechatVideoData implements Parcelable {
    public String videoAuthKey;
    public String videoMd5;
    public WechatImageData wechatImageData;

    public WechatVideoData() {
    }

    protected WechatVideoData(Parcel in) {
        videoAuthKey = in.readString();
        videoMd5 = in.readString();
        wechatImageData = in.readParcelable(WechatImageData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoAuthKey);
        dest.writeString(videoMd5);
        dest.writeParcelable(wechatImageData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WechatVideoData> CREATOR = new Creator<WechatVideoData>() {
        @Override
        public WechatVideoData createFromParcel(Parcel in) {
            return new WechatVideoData(in);
        }

        @Override
        public WechatVideoData[] newArray(int size) {
            return new WechatVideoData[size];
        }
    };
}

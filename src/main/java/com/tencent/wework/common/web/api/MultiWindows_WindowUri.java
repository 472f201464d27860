package com.tencent.wework.common.web.api;

import android.os.Parcel;
import android.os.Parcelable;

/** Which window a page opens in: the window's key and the page's url. */
public class MultiWindows_WindowUri implements Parcelable {
    public final String key;
    public final String url;

    public MultiWindows_WindowUri(String key, String url) {
        this.key = key;
        this.url = url;
    }

    protected MultiWindows_WindowUri(Parcel in) {
        key = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MultiWindows_WindowUri> CREATOR = new Creator<MultiWindows_WindowUri>() {
        @Override
        public MultiWindows_WindowUri createFromParcel(Parcel in) {
            return new MultiWindows_WindowUri(in);
        }

        @Override
        public MultiWindows_WindowUri[] newArray(int size) {
            return new MultiWindows_WindowUri[size];
        }
    };
}

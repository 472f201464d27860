package com.tencent.wework.friends.api;

import android.os.Parcel;
import android.os.Parcelable;

/** What the outside-contacts list opens with: how it was launched, its page type, where from and its title. */
public class OutFriendListActivityKey$Params implements Parcelable {
    public int launchType;
    public int pageType;
    public int fromPage;
    public String pageTitle;

    public OutFriendListActivityKey$Params() {
    }

    protected OutFriendListActivityKey$Params(Parcel in) {
        launchType = in.readInt();
        pageType = in.readInt();
        fromPage = in.readInt();
        pageTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(launchType);
        dest.writeInt(pageType);
        dest.writeInt(fromPage);
        dest.writeString(pageTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OutFriendListActivityKey$Params> CREATOR = new Creator<OutFriendListActivityKey$Params>() {
        @Override
        public OutFriendListActivityKey$Params createFromParcel(Parcel in) {
            return new OutFriendListActivityKey$Params(in);
        }

        @Override
        public OutFriendListActivityKey$Params[] newArray(int size) {
            return new OutFriendListActivityKey$Params[size];
        }
    };
}

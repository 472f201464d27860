package com.tencent.wework.friends.api;

import android.os.Parcel;
import android.os.Parcelable;

/** What the add-contacts menu screen opens with: where it was opened from, its title and whether it offers adding one's own WeChat. */
public class FriendAddMenu3rdActivity_Params implements Parcelable {
    public int fromType;
    public String pageTitle;
    public boolean showAddSelfWechat;

    public FriendAddMenu3rdActivity_Params() {
    }

    protected FriendAddMenu3rdActivity_Params(Parcel in) {
        fromType = in.readInt();
        pageTitle = in.readString();
        showAddSelfWechat = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fromType);
        dest.writeString(pageTitle);
        dest.writeInt(showAddSelfWechat ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FriendAddMenu3rdActivity_Params> CREATOR = new Creator<FriendAddMenu3rdActivity_Params>() {
        @Override
        public FriendAddMenu3rdActivity_Params createFromParcel(Parcel in) {
            return new FriendAddMenu3rdActivity_Params(in);
        }

        @Override
        public FriendAddMenu3rdActivity_Params[] newArray(int size) {
            return new FriendAddMenu3rdActivity_Params[size];
        }
    };
}

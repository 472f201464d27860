package com.tencent.wework.friends.api;

import android.os.Parcel;
import android.os.Parcelable;

/** What the add-contacts screen opens with: the kind of list it shows (mFriendType). */
public class FriendsAddActivity_Params implements Parcelable {
    public int mFriendType;

    public FriendsAddActivity_Params() {
    }

    protected FriendsAddActivity_Params(Parcel in) {
        mFriendType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mFriendType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FriendsAddActivity_Params> CREATOR = new Creator<FriendsAddActivity_Params>() {
        @Override
        public FriendsAddActivity_Params createFromParcel(Parcel in) {
            return new FriendsAddActivity_Params(in);
        }

        @Override
        public FriendsAddActivity_Params[] newArray(int size) {
            return new FriendsAddActivity_Params[size];
        }
    };
}

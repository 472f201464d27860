/*
 * A parcelable record of how a friend is being added: a type, a source type, a recommendation
 * reason and the vid it came from. Constructors fill different subsets and leave unset numbers at
 * 0, and writeToParcel and the Parcel constructor move all four fields in one fixed order.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringUtil;

public class FriendAddType implements Parcelable {

    public int mType;
    public long mFromVid;
    public int mSourceType;
    public int mRecommendReason;

    /**
     * The source type copies the type, so new FriendAddType(5) gives mType 5, mSourceType 5,
     * mFromVid 0 and mRecommendReason 0.
     */
    public FriendAddType(int type) {
        this.mType = type;
        this.mSourceType = type;
    }

    public FriendAddType(int type, long fromVid) {
        this(type);
        this.mFromVid = fromVid;
    }

    public FriendAddType(int type, int sourceType, int recommendReason) {
        this.mType = type;
        this.mSourceType = sourceType;
        this.mRecommendReason = recommendReason;
    }

    public FriendAddType(int type, int sourceType, int recommendReason, long fromVid) {
        this(type, sourceType, recommendReason);
        this.mSourceType = sourceType;
        this.mFromVid = fromVid;
    }

    @Override
    public String toString() {
        // Prints only the type and the source type; the vid and the reason are left out.
        return unnamed.StringUtil.formatFields("mType", this.mType, "mSourceType", this.mSourceType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order type, fromVid, sourceType, recommendReason must match the Parcel constructor
        // exactly, because reads take values by position.
        parcel.writeInt(this.mType);
        parcel.writeLong(this.mFromVid);
        parcel.writeInt(this.mSourceType);
        parcel.writeInt(this.mRecommendReason);
    }

    public FriendAddType(Parcel parcel) {
        this.mType = parcel.readInt();
        this.mFromVid = parcel.readLong();
        this.mSourceType = parcel.readInt();
        this.mRecommendReason = parcel.readInt();
    }

    public static final Creator<FriendAddType> CREATOR = new Creator<FriendAddType>() {

        @Override
        public FriendAddType createFromParcel(Parcel parcel) {
            return new FriendAddType(parcel);
        }

        @Override
        public FriendAddType[] newArray(int size) {
            return new FriendAddType[size];
        }
    };

}

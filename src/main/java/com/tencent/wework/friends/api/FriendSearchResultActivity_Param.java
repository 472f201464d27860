/*
 * Parcelable bundle of search key, optional BusinessCardItem and a showCardInfo flag, passed with
 * the result array to IFriends.startFriendSearchResultActivity. The setter and getter pass the key
 * through StringUtils.toStringSafe. The Parcel constructor assigns the raw string directly, so the
 * key read back from a parcel never goes through the setter.
 */
package com.tencent.wework.friends.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.contact.model.BusinessCardItem;

import unnamed.StringUtils;

public class FriendSearchResultActivity_Param implements Parcelable {
    public boolean showCardInfo = false;

    public String mSearchKey;
    public BusinessCardItem cardItem;

    public FriendSearchResultActivity_Param() {
    }

    public String getSearchKey() {
        return StringUtils.toStringSafe(mSearchKey);
    }

    public void setSearchKey(String searchKey) {
        mSearchKey = StringUtils.toStringSafe(searchKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order (key, card, flag) must match the read order in the Parcel constructor
        // exactly; swapping either side misreads every later field.
        dest.writeString(mSearchKey);
        dest.writeParcelable(cardItem, flags);
        dest.writeByte((byte) (showCardInfo ? 1 : 0));
    }

    public FriendSearchResultActivity_Param(Parcel in) {
        this.mSearchKey = in.readString();
        // BusinessCardItem's own class loader lets the nested parcelable be rebuilt. A null
        // cardItem written above reads back as null.
        this.cardItem = in.readParcelable(BusinessCardItem.class.getClassLoader());
        this.showCardInfo = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FriendSearchResultActivity_Param> CREATOR = new Parcelable.Creator<FriendSearchResultActivity_Param>() {
        @Override
        public FriendSearchResultActivity_Param createFromParcel(Parcel source) {
            return new FriendSearchResultActivity_Param(source);
        }

        @Override
        public FriendSearchResultActivity_Param[] newArray(int size) {
            return new FriendSearchResultActivity_Param[size];
        }
    };
}

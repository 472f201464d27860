package com.tencent.wework.contact.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A name card handed along with a friend search or a two-identity contact page. */
public class BusinessCardItem implements Parcelable {
    public BusinessCardItem() {
    }

    protected BusinessCardItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<BusinessCardItem> CREATOR = new Creator<BusinessCardItem>() {
        @Override
        public BusinessCardItem createFromParcel(Parcel in) {
            return new BusinessCardItem(in);
        }

        @Override
        public BusinessCardItem[] newArray(int size) {
            return new BusinessCardItem[size];
        }
    };
}

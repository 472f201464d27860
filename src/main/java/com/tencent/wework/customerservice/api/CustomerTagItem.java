package com.tencent.wework.customerservice.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag put on a customer: its id, its name and its kind (mLabelType 2: the user's own tag; 1 and 3:
 * the enterprise's tags). It rides in intents between the dashboard and its filter.
 */
public class CustomerTagItem implements Parcelable {
    public long id;
    public String mTagName;
    public int mLabelType;

    public CustomerTagItem() {
    }

    protected CustomerTagItem(Parcel in) {
        id = in.readLong();
        mTagName = in.readString();
        mLabelType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mTagName);
        dest.writeInt(mLabelType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomerTagItem> CREATOR = new Creator<CustomerTagItem>() {
        @Override
        public CustomerTagItem createFromParcel(Parcel in) {
            return new CustomerTagItem(in);
        }

        @Override
        public CustomerTagItem[] newArray(int size) {
            return new CustomerTagItem[size];
        }
    };
}

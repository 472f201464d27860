package com.tencent.wework.contact.api;

import android.os.Parcel;

import unnamed.PhoneContactBaseInfo;

/** An address-book entry as a contact item writes it to a Parcel and reads it back. */
public class PhoneContactParcel extends PhoneContactBaseInfo {
    public PhoneContactParcel(PhoneContactBaseInfo info) {
        contactId = info.contactId;
        source = info.source;
        displayName = info.displayName;
        indexLetter = info.indexLetter;
        phones = info.phones;
        phoneLabel = info.phoneLabel;
        headUrl = info.headUrl;
    }

    protected PhoneContactParcel(Parcel in) {
        super(in);
    }

    public static final Creator<PhoneContactParcel> CREATOR = new Creator<PhoneContactParcel>() {
        @Override
        public PhoneContactParcel createFromParcel(Parcel in) {
            return new PhoneContactParcel(in);
        }

        @Override
        public PhoneContactParcel[] newArray(int size) {
            return new PhoneContactParcel[size];
        }
    };
}

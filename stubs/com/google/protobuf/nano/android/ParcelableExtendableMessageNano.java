/*
 * Stand-in for protobuf nano's Android helper (its android/ sources, which the registry's
 * protobuf-javanano jar leaves out): an extendable nano message that is Parcelable, written to a
 * parcel as its serialized bytes and read back by ParcelableMessageNanoCreator.
 */
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public abstract class ParcelableExtendableMessageNano<M extends ExtendableMessageNano<M>>
        extends ExtendableMessageNano<M> implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}

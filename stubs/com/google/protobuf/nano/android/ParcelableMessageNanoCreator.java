/*
 * Stand-in for protobuf nano's Android helper (its android/ sources, which the registry's
 * protobuf-javanano jar leaves out): creates a nano message of the given class from the bytes
 * that its writeToParcel wrote.
 */
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> type;

    public ParcelableMessageNanoCreator(Class<T> type) {
        this.type = type;
    }

    @Override
    public T createFromParcel(Parcel in) {
        try {
            return MessageNano.mergeFrom(type.getDeclaredConstructor().newInstance(), in.createByteArray());
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException("not a " + type.getName(), e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
    }
}

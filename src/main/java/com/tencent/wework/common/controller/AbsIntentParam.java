/*
 * Carries parcelable parameter objects in an Intent or Bundle under the key "intent_key_data", and
 * lets subclasses pass values that are not written into the parcel. Such a value is kept in a
 * static table under a small int id, and only that id is written. The reading side takes the value
 * back by the id, which also removes it, so each stored value can be read once.
 */
package com.tencent.wework.common.controller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ObjectSparseArray;

public abstract class AbsIntentParam implements Parcelable {
    /**
     * Shared by all subclasses; ids cycle through 0 to 49, so it holds at most 50 entries.
     */
    private static ObjectSparseArray<Object> paramData = new ObjectSparseArray<>();

    private static int id = 0;

    public static <T> T takeParamData(final int id) {
        // Unchecked cast, so the caller's expected type must match what was stored; an id never
        // stored or already taken gives null.
        final T data = (T) paramData.get(id);
        paramData.remove(id);
        return data;
    }

    public static <T extends AbsIntentParam> T fromIntent(final Intent intent) {
        if (intent == null) return (T) null;
        return (T) intent.getParcelableExtra("intent_key_data");
    }

    public static <T extends AbsIntentParam> T fromBundle(final Bundle bundle) {
        if (bundle == null) return (T) null;
        return (T) bundle.getParcelable("intent_key_data");
    }

    public static int storeParamData(final Object data) {
        // Ids wrap modulo 50: the first store returns 1, the 49th returns 49, the 50th returns 0,
        // and the 51st returns 1 again, replacing whatever under 1 was never taken.
        id = (id + 1) % 50;
        paramData.put(id, data);
        return id;
    }

    /** An array handed on within the process: kept under an id, and the id goes into the parcel. */
    protected static void writeArrayToParcel(Parcel dest, Object[] array) {
        dest.writeInt(storeParamData(array));
    }

    protected static Object[] readArrayFromParcel(Parcel in) {
        return takeParamData(in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads one int from the parcel, so it must be called at the same position where writeParam
     * wrote its id.
     */
    public <T> T readParam(final Parcel in) {
        final int id = in.readInt();
        return takeParamData(id);
    }

    public Bundle toBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putParcelable("intent_key_data", (Parcelable) this);
        return bundle;
    }

    public void writeParam(final Parcel dest, final Object data) {
        dest.writeInt(storeParamData(data));
    }

    public Intent toIntent(Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra("intent_key_data", (Parcelable) this);
        return intent;
    }

}

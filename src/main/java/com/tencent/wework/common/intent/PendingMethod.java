package com.tencent.wework.common.intent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A callback handed to another screen inside its Intent. The callback stays in this process; the
 * Intent carries only its number, and the screen started gets the same callback back by it.
 */
public final class PendingMethod implements Parcelable {

    private static final Map<Integer, Object> CALLBACKS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int id;

    private PendingMethod(int id) {
        this.id = id;
    }

    /** Keeps the callback and gives the parcel that stands for it. */
    public static PendingMethod of(Object callback) {
        int id = NEXT_ID.getAndIncrement();
        if (callback != null) {
            CALLBACKS.put(id, callback);
        }
        return new PendingMethod(id);
    }

    /** The callback this parcel stands for; null when it was never given or is gone. */
    public Object get() {
        return CALLBACKS.get(id);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromBundle(Bundle bundle, String key) {
        if (bundle == null || key == null) {
            return null;
        }
        Parcelable value = bundle.getParcelable(key);
        return value instanceof PendingMethod ? (T) ((PendingMethod) value).get() : null;
    }

    public static <T> T fromIntent(Intent intent, String key) {
        return intent == null ? null : PendingMethod.<T>fromBundle(intent.getExtras(), key);
    }

    public static <T> T fromIntent(Activity activity, String key) {
        return activity == null ? null : PendingMethod.<T>fromIntent(activity.getIntent(), key);
    }

    public static <T> T getCallback(Intent intent, String key) {
        return fromIntent(intent, key);
    }

    public static <T> T getFromIntent(Intent intent, String key) {
        return fromIntent(intent, key);
    }

    public static <T> T obtainPendingMethod(Intent intent, String key) {
        return fromIntent(intent, key);
    }

    /** The callback a screen was handed in its arguments (the screen checks its type). */
    public static Object getIntentCallback(Bundle bundle, String key) {
        return fromBundle(bundle, key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
    }

    public static final Creator<PendingMethod> CREATOR = new Creator<PendingMethod>() {
        @Override
        public PendingMethod createFromParcel(Parcel in) {
            return new PendingMethod(in.readInt());
        }

        @Override
        public PendingMethod[] newArray(int size) {
            return new PendingMethod[size];
        }
    };
}

/*
 * Wraps a native mail folder handle with no cache and no observers. Each getInfo parses fresh
 * bytes from native code, and setInfo serializes a folder straight back. Parcelling writes a
 * copied native handle so each side owns its own, and finalize frees the handle directly.
 */
package com.tencent.weworklocal.foundation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwCalendarDefines;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import unnamed.AppLogger;

public class MailFolder extends NativeHandleHolder implements Parcelable {

    // ---------- Parcelable接口 ----------
    public static final Parcelable.Creator<MailFolder> CREATOR = new Parcelable.Creator<MailFolder>() {
        @Override
        public MailFolder createFromParcel(Parcel in) {
            return new MailFolder(in);
        }

        @Override
        public MailFolder[] newArray(int size) {
            return new MailFolder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a native copy so the receiving MailFolder can free its handle independently of
        // this one.
        dest.writeLong(nativeCopy(mNativeHandle));
    }

    private MailFolder(Parcel in) {
        long handle = in.readLong();
        AppLogger.logValue("AnrWork", "MailFolder Parcel handle =", handle);

        init(handle);
    }

    private void init(long handle) {
        if (handle == 0) {
            AppLogger.error("Model", "handle = 0");
            AppLogger.report("invalid handle", "");
        }

        mNativeHandle = handle;
    }


    @Override
    public void finalize() {
        // With no observer to detach, the handle is freed right away on the finalizer's thread
        // instead of being posted to the main thread.
        if (mNativeHandle != 0) {
            AppLogger.logValue("AnrWork", "MailFolder finalize handle =", mNativeHandle);
            Free(30);
            mNativeHandle = 0;
        }
    }

    /**
     * Every call crosses into native code and parses again, returning null on failure, so callers
     * reading several fields should keep one result.
     */
    public WwCalendarDefines.Folder getInfo() {
        WwCalendarDefines.Folder folder = null;
        try {
            folder = WwCalendarDefines.Folder.parseFrom(nativeGetInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return folder;
    }

    public void setInfo(WwCalendarDefines.Folder folder) {
        nativeSetInfo(MessageNano.toByteArray(folder));
    }

    @Override
    public String toString() {
        return "MailFolder " + "remoteId: " + getInfo().remoteId;
    }

    // ---------- JNI接口 ----------
    private native long nativeCopy(long nativeHandle);

    private native byte[] nativeGetInfo();

    private native void nativeSetInfo(byte[] data);

    private MailFolder(long handle) {
        init(handle);
    }
}

package com.tencent.wework.qydisk.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options of the disk's file screens, carried in their intents: whether only real files (no
 * documents) may be chosen, and the conversation the chosen files go to (0 for none).
 */
public class QyDiskFragmentActivity_Params implements Parcelable {
    public boolean onlyEntityFile;
    public long toConversationId;
    /** Opened from a document's quick view (QyDiskLauncher's quick-view entrances). */
    public boolean isFromDocQuickView;

    public QyDiskFragmentActivity_Params() {
    }

    protected QyDiskFragmentActivity_Params(Parcel in) {
        onlyEntityFile = in.readByte() != 0;
        toConversationId = in.readLong();
        isFromDocQuickView = in.readByte() != 0;
    }

    public static final Creator<QyDiskFragmentActivity_Params> CREATOR = new Creator<QyDiskFragmentActivity_Params>() {
        @Override
        public QyDiskFragmentActivity_Params createFromParcel(Parcel in) {
            return new QyDiskFragmentActivity_Params(in);
        }

        @Override
        public QyDiskFragmentActivity_Params[] newArray(int size) {
            return new QyDiskFragmentActivity_Params[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (onlyEntityFile ? 1 : 0));
        dest.writeLong(toConversationId);
        dest.writeByte((byte) (isFromDocQuickView ? 1 : 0));
    }
}

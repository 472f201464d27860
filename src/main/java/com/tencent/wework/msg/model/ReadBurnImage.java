package com.tencent.wework.msg.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One picture of a read-and-burn message, as its file message gives it: the file ids and their keys. */
public class ReadBurnImage implements Parcelable {
    public final String fileId;
    public final String thumbnailFileId;
    public final long encryptSize;
    public final byte[] aesKey;
    public final byte[] encryptKey;
    public final byte[] randomKey;
    public final byte[] sessionId;

    public ReadBurnImage(String fileId, String thumbnailFileId, long encryptSize, byte[] aesKey, byte[] encryptKey, byte[] randomKey, byte[] sessionId) {
        this.fileId = fileId;
        this.thumbnailFileId = thumbnailFileId;
        this.encryptSize = encryptSize;
        this.aesKey = aesKey;
        this.encryptKey = encryptKey;
        this.randomKey = randomKey;
        this.sessionId = sessionId;
    }

    protected ReadBurnImage(Parcel in) {
        this(in.readString(), in.readString(), in.readLong(), in.createByteArray(), in.createByteArray(), in.createByteArray(), in.createByteArray());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileId);
        dest.writeString(thumbnailFileId);
        dest.writeLong(encryptSize);
        dest.writeByteArray(aesKey);
        dest.writeByteArray(encryptKey);
        dest.writeByteArray(randomKey);
        dest.writeByteArray(sessionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReadBurnImage> CREATOR = new Creator<ReadBurnImage>() {
        @Override
        public ReadBurnImage createFromParcel(Parcel in) {
            return new ReadBurnImage(in);
        }

        @Override
        public ReadBurnImage[] newArray(int size) {
            return new ReadBurnImage[size];
        }
    };
}

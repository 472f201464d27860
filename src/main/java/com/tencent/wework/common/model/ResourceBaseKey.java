/*
 * Parcelable key for a resource, holding a message type, a default resource id, a path and two
 * byte buffers for preview and content. Fields are written and read in declaration order, and the
 * reading constructor must keep that order to rebuild the key correctly.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResourceBaseKey implements Parcelable {
    public int mMessageType;
    public int mDefaultResId;
    public String mPath;
    /**
     * Both buffers start empty, but createByteArray returns null when null was written, so after
     * unparceling they may be null.
     */
    public byte[] previewBytes = new byte[0];
    public byte[] contentBytes = new byte[0];
    /** The user and corp the resource belongs to, and its file's auth key and MD5; kept in memory only, not parceled. */
    public long mVid;
    public long mCorpId;
    public byte[] mAuthKey;
    public byte[] mMd5;

    public ResourceBaseKey() {

    }

    protected ResourceBaseKey(Parcel in) {
        mMessageType = in.readInt();
        mDefaultResId = in.readInt();
        mPath = in.readString();
        // Each array is stored with its length ahead of the bytes, so a 0-length array comes back
        // as an empty array.
        previewBytes = in.createByteArray();
        contentBytes = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMessageType);
        dest.writeInt(mDefaultResId);
        dest.writeString(mPath);
        dest.writeByteArray(previewBytes);
        dest.writeByteArray(contentBytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResourceBaseKey> CREATOR = new Creator<ResourceBaseKey>() {
        @Override
        public ResourceBaseKey createFromParcel(Parcel in) {
            return new ResourceBaseKey(in);
        }

        @Override
        public ResourceBaseKey[] newArray(int size) {
            return new ResourceBaseKey[size];
        }
    };
}

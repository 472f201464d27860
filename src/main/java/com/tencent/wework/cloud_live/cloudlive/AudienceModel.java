package com.tencent.wework.cloud_live.cloudlive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One watcher of a live, as the audience list hands him to the profile and operation screens:
 * his serialized profile, his id as text and as a number, and his watcher type.
 */
public class AudienceModel implements Parcelable {
    public final byte[] profile;
    public final String userId;
    public final long id;
    public final int type;

    public AudienceModel(byte[] profile, String userId, long id, int type) {
        this.profile = profile;
        this.userId = userId;
        this.id = id;
        this.type = type;
    }

    protected AudienceModel(Parcel in) {
        profile = in.createByteArray();
        userId = in.readString();
        id = in.readLong();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(profile);
        dest.writeString(userId);
        dest.writeLong(id);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudienceModel> CREATOR = new Creator<AudienceModel>() {
        @Override
        public AudienceModel createFromParcel(Parcel in) {
            return new AudienceModel(in);
        }

        @Override
        public AudienceModel[] newArray(int size) {
            return new AudienceModel[size];
        }
    };
}

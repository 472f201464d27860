/*
 * A Parcelable snapshot of one process's recovery state: its identifiers, extra info and list of
 * status items. writeToParcel and fromParcel must use the same field order, or the values read
 * back shift into the wrong fields.
 */
package com.tencent.recovery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecoveryData implements Parcelable {

    public String processName;
    public String uuid;
    public String sessionId;

    public String extraInfo;

    public List<RecoveryStatusItem> statusItems;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(processName);
        dest.writeString(uuid);
        dest.writeString(sessionId);
        dest.writeString(extraInfo);
        // writeList writes each element; the list is expected to hold RecoveryStatusItem, which is
        // Parcelable.
        dest.writeList(statusItems);
    }

    public static final Parcelable.Creator<RecoveryData> CREATOR
            = new Parcelable.Creator<RecoveryData>() {

        @Override
        public RecoveryData createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public RecoveryData[] newArray(int size) {
            return createArray(size);
        }

        public RecoveryData fromParcel(Parcel source) {
            RecoveryData data = new RecoveryData();
            data.processName = source.readString();
            data.uuid = source.readString();
            data.sessionId = source.readString();
            data.extraInfo = source.readString();
            // The class loader lets the elements be rebuilt. Because writeList marks a null list,
            // a null statusItems comes back as null, not as an empty list.
            data.statusItems = source.readArrayList(RecoveryData.class.getClassLoader());
            return data;
        }

        public RecoveryData[] createArray(int size) {
            return new RecoveryData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * A Parcelable record of a process's status at one moment: names, pid, status code, sequence and
 * timestamp. It has a comma-joined log form and a parcel form whose read order matches its write
 * order.
 */
package com.tencent.recovery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecoveryStatusItem extends RecoveryPersistentItem {

    public String uuid;
    public String sessionId;
    public String processName;
    public int pid;
    public int processStatus;
    public int sequence;
    public long timestamp;

    @Override
    public String toLogString() {
        // Unlike RecoveryHandleItem, processName comes first. For example, processName "p", uuid
        // "u", sessionId "s", pid 12, processStatus 1, sequence 3 and timestamp 99 give
        // "p,u,s,12,1,3,99".
        return new StringBuffer()
                .append(processName).append(",")
                .append(uuid).append(",")
                .append(sessionId).append(",")
                .append(pid).append(",")
                .append(processStatus).append(",")
                .append(sequence).append(",")
                .append(timestamp).toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings, then three ints, then one long; fromParcel must read them back in this
        // same order.
        dest.writeString(processName);
        dest.writeString(uuid);
        dest.writeString(sessionId);
        dest.writeInt(pid);
        dest.writeInt(processStatus);
        dest.writeInt(sequence);
        dest.writeLong(timestamp);
    }

    public static final Parcelable.Creator<RecoveryStatusItem> CREATOR
            = new Parcelable.Creator<RecoveryStatusItem>() {

        @Override
        public RecoveryStatusItem createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public RecoveryStatusItem[] newArray(int size) {
            return createArray(size);
        }

        public RecoveryStatusItem fromParcel(Parcel source) {
            RecoveryStatusItem statusItem = new RecoveryStatusItem();
            statusItem.processName = source.readString();
            statusItem.uuid = source.readString();
            statusItem.sessionId = source.readString();
            statusItem.pid = source.readInt();
            statusItem.processStatus = source.readInt();
            statusItem.sequence = source.readInt();
            statusItem.timestamp = source.readLong();
            return statusItem;
        }

        public RecoveryStatusItem[] createArray(int size) {
            return new RecoveryStatusItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * A Parcelable record of one handled recovery event: uuid, session, key, process, detail and
 * timestamp. It has a comma-separated log form and a parcel form, and both keep one fixed field
 * order.
 */
package com.tencent.recovery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecoveryHandleItem extends RecoveryPersistentItem {

    public String uuid;
    public String sessionId;
    public String key;
    public String processName;
    public String detail;
    public long timestamp;

    @Override
    public String toLogString() {
        // Fields are joined in the order uuid, sessionId, key, processName, detail, timestamp. A
        // null field is written as the text null, so uuid "a", timestamp 5 and the rest null give
        // "a,null,null,null,null,5". Commas inside a value are not escaped.
        return new StringBuffer().append(uuid).append(",")
                .append(sessionId).append(",")
                .append(key).append(",")
                .append(processName).append(",")
                .append(detail).append(",")
                .append(timestamp).toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match fromParcel exactly: five strings and then one long.
        dest.writeString(uuid);
        dest.writeString(sessionId);
        dest.writeString(key);
        dest.writeString(processName);
        dest.writeString(detail);
        dest.writeLong(timestamp);
    }

    public static final Parcelable.Creator<com.tencent.recovery.model.RecoveryHandleItem> CREATOR
            = new Parcelable.Creator<com.tencent.recovery.model.RecoveryHandleItem>(){

        @Override
        public com.tencent.recovery.model.RecoveryHandleItem createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public com.tencent.recovery.model.RecoveryHandleItem[] newArray(int size) {
            return createArray(size);
        }

        // Reads the fields in the same order writeToParcel wrote them; changing either method
        // alone would give the strings to the wrong fields.
        public com.tencent.recovery.model.RecoveryHandleItem fromParcel(Parcel source) {
            com.tencent.recovery.model.RecoveryHandleItem handleItem = new com.tencent.recovery.model.RecoveryHandleItem();
            handleItem.uuid = source.readString();
            handleItem.sessionId = source.readString();
            handleItem.key = source.readString();
            handleItem.processName = source.readString();
            handleItem.detail = source.readString();
            handleItem.timestamp = source.readLong();
            return handleItem;
        }

        public com.tencent.recovery.model.RecoveryHandleItem[] createArray(int size) {
            return new com.tencent.recovery.model.RecoveryHandleItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

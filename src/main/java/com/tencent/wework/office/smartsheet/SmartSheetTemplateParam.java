package com.tencent.wework.office.smartsheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a document made from a smart-sheet template goes (its space and parent folder), where the
 * template screen was opened from, and whether the screen closes once the document is opened.
 */
public class SmartSheetTemplateParam implements Parcelable {
    private final String spaceId;
    private final String fatherId;
    private final int source;
    private final boolean finishAfterCreate;

    public SmartSheetTemplateParam(String spaceId, String fatherId, int source, boolean finishAfterCreate) {
        this.spaceId = spaceId;
        this.fatherId = fatherId;
        this.source = source;
        this.finishAfterCreate = finishAfterCreate;
    }

    protected SmartSheetTemplateParam(Parcel in) {
        this(in.readString(), in.readString(), in.readInt(), in.readByte() != 0);
    }

    public String spaceId() {
        return spaceId;
    }

    public String fatherId() {
        return fatherId;
    }

    public int source() {
        return source;
    }

    public boolean finishAfterCreate() {
        return finishAfterCreate;
    }

    public static final Creator<SmartSheetTemplateParam> CREATOR = new Creator<SmartSheetTemplateParam>() {
        @Override
        public SmartSheetTemplateParam createFromParcel(Parcel in) {
            return new SmartSheetTemplateParam(in);
        }

        @Override
        public SmartSheetTemplateParam[] newArray(int size) {
            return new SmartSheetTemplateParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(spaceId);
        dest.writeString(fatherId);
        dest.writeInt(source);
        dest.writeByte((byte) (finishAfterCreate ? 1 : 0));
    }
}

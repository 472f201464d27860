package com.tencent.wework.enterprise.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What opens an event's detail screen: the occurrence (serialised), where it was opened from and
 * how it is viewed, and, for an event shared by e-mail, the share's code and calendar.
 */
public class CalendarEventDetailActivity_Params implements Parcelable {
    public static final int FROM_CALENDAR_MAIN = 0;
    public static final int FROM_CALENDAR_CONVERSATION = 1;
    public static final int FROM_CALENDAR_MAIL_PLUGIN = 2;

    public static final Creator<CalendarEventDetailActivity_Params> CREATOR = new Creator<CalendarEventDetailActivity_Params>() {
        @Override
        public CalendarEventDetailActivity_Params createFromParcel(Parcel source) {
            return new CalendarEventDetailActivity_Params(source);
        }

        @Override
        public CalendarEventDetailActivity_Params[] newArray(int size) {
            return new CalendarEventDetailActivity_Params[size];
        }
    };

    /** The occurrence, a serialised WwCalendar.CalOccurrence. */
    public byte[] data;
    public boolean isSystemCalEvent;
    public int fromType = FROM_CALENDAR_MAIN;
    public long conversationRemoteId;
    public boolean refreshFunViewCardData;
    public String funViewRefreshKey = "";
    public boolean isCallbackDestroy;
    public int viewType;
    public boolean needUpdateOccurence;
    public boolean isFromEmailShare;
    public byte[] shareCode;
    public byte[] docId;
    public byte[] calendarName;
    public byte[] calendarColor;

    public CalendarEventDetailActivity_Params() {
    }

    protected CalendarEventDetailActivity_Params(Parcel in) {
        data = in.createByteArray();
        isSystemCalEvent = in.readByte() != 0;
        fromType = in.readInt();
        conversationRemoteId = in.readLong();
        refreshFunViewCardData = in.readByte() != 0;
        funViewRefreshKey = in.readString();
        isCallbackDestroy = in.readByte() != 0;
        viewType = in.readInt();
        needUpdateOccurence = in.readByte() != 0;
        isFromEmailShare = in.readByte() != 0;
        shareCode = in.createByteArray();
        docId = in.createByteArray();
        calendarName = in.createByteArray();
        calendarColor = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
        dest.writeByte((byte) (isSystemCalEvent ? 1 : 0));
        dest.writeInt(fromType);
        dest.writeLong(conversationRemoteId);
        dest.writeByte((byte) (refreshFunViewCardData ? 1 : 0));
        dest.writeString(funViewRefreshKey);
        dest.writeByte((byte) (isCallbackDestroy ? 1 : 0));
        dest.writeInt(viewType);
        dest.writeByte((byte) (needUpdateOccurence ? 1 : 0));
        dest.writeByte((byte) (isFromEmailShare ? 1 : 0));
        dest.writeByteArray(shareCode);
        dest.writeByteArray(docId);
        dest.writeByteArray(calendarName);
        dest.writeByteArray(calendarColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Holds the inputs for creating a calendar event: raw data bytes, all-day and repeat flags, start
 * and end times, subject, conversation id and source type. writeToParcel and the Parcel
 * constructor must stay mirror images, because Parcel values carry no names and are matched only
 * by position.
 */
package com.tencent.wework.wedoc.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class CalendarCreateFragment_Params implements Parcelable {
    public static final Creator<CalendarCreateFragment_Params> CREATOR = new Creator<CalendarCreateFragment_Params>() {
        public CalendarCreateFragment_Params parseParcel(Parcel source) {
            return new CalendarCreateFragment_Params(source);
        }

        public CalendarCreateFragment_Params[] newArrayOf(int size) {
            return new CalendarCreateFragment_Params[size];
        }

        public CalendarCreateFragment_Params createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        public CalendarCreateFragment_Params[] newArray(int size) {
            return newArrayOf(size);
        }
    };
    public byte[] data;
    public boolean allDay;
    public boolean isRepeat;
    public long startTime;
    public String subject;
    public long convId;
    public int fromType;
    public long endTime;

    public int describeContents() {
        return 0;
    }

    /** A new event's inputs, in parcel order less the conversation and the end time. */
    public CalendarCreateFragment_Params(byte[] data, boolean allDay, long startTime, boolean isRepeat, String subject, int fromType) {
        this.data = data;
        this.allDay = allDay;
        this.startTime = startTime;
        this.isRepeat = isRepeat;
        this.subject = subject;
        this.fromType = fromType;
    }

    /**
     * Reads in parcel order (data, allDay, startTime, isRepeat, subject, convId, fromType,
     * endTime), not field-declaration order. Swapping two reads, for example startTime and
     * isRepeat, would shift every later value.
     */
    protected CalendarCreateFragment_Params(Parcel in) {
        this.data = in.createByteArray();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        this.allDay = in.readByte() != 0;
        this.startTime = in.readLong();
        this.isRepeat = in.readByte() != 0;
        this.subject = in.readString();
        this.convId = in.readLong();
        this.fromType = in.readInt();
        this.endTime = in.readLong();
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null array is written as length -1 and read back as null by createByteArray.
        dest.writeByteArray(this.data);
        dest.writeByte((byte) (this.allDay ? 1 : 0));
        dest.writeLong(this.startTime);
        dest.writeByte((byte) (this.isRepeat ? 1 : 0));
        dest.writeString(this.subject);
        dest.writeLong(this.convId);
        dest.writeInt(this.fromType);
        dest.writeLong(this.endTime);
    }
}

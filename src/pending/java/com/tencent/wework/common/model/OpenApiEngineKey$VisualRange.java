/*
 * Describes a visibility range for an open-API selection: a title, flags for selecting everything,
 * all circles or all groups, and arrays of selected entries, each an InternalData with its own ids
 * and strings. Both classes are Parcelable and write and read their fields in one fixed positional
 * order; both also implement IJsonData. Fields start as an empty title and empty arrays, so a
 * fresh instance has no null title or list.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.common.web.IJsonData;

import java.util.Arrays;

import unnamed.StringUtils;
import unnamed.StringUtil;

public class OpenApiEngineKey$VisualRange implements Parcelable, IJsonData {

    public String title = "";
    public boolean selectAll;
    public InternalData[] selectList = new InternalData[0];
    public boolean selectCircleAll;
    public InternalData[] selectCircleList = new InternalData[0];
    public boolean selectAllGroups;

    public OpenApiEngineKey$VisualRange() {}

    @Override
    public String toString() {
        // Prints only selectAll and the selected entries; the title, the circle data and the group
        // flag are omitted.
        return StringUtil.formatFields("selectAll", this.selectAll, "selectList", Arrays.asList(this.selectList));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        // Booleans travel as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        // Flag writes and array writes alternate, and the Parcel constructor below must read them
        // in the same sequence.
        parcel.writeByte((byte)(this.selectAll ? 1 : 0));
        parcel.writeTypedArray(this.selectList, flags);
        parcel.writeByte((byte)(this.selectCircleAll ? 1 : 0));
        parcel.writeTypedArray(this.selectCircleList, flags);
        parcel.writeByte((byte)(this.selectAllGroups ? 1 : 0));
    }

    public OpenApiEngineKey$VisualRange(Parcel parcel) {
        this.title = parcel.readString();
        this.selectAll = parcel.readByte() != 0;
        // Rebuilds the array through InternalData.CREATOR, so the InternalData Parcel constructor
        // reads each entry.
        this.selectList = parcel.createTypedArray(InternalData.CREATOR);
        this.selectCircleAll = parcel.readByte() != 0;
        this.selectCircleList = parcel.createTypedArray(InternalData.CREATOR);
        this.selectAllGroups = parcel.readByte() != 0;
    }

    public static final Creator<OpenApiEngineKey$VisualRange> CREATOR = new Creator<OpenApiEngineKey$VisualRange>() {

        @Override
        public OpenApiEngineKey$VisualRange createFromParcel(Parcel parcel) {
            return new OpenApiEngineKey$VisualRange(parcel);
        }

        @Override
        public OpenApiEngineKey$VisualRange[] newArray(int size) {
            return new OpenApiEngineKey$VisualRange[size];
        }
    };

    public static class InternalData implements Parcelable, IJsonData {

        public String name = "";
        public String avatar = "";
        public String type = "";
        public long id;
        public long circleId;
        /**
         * Unlike name, avatar and type, these three strings have no initializer and start as null.
         */
        public String corpid;
        public String corpname;
        public String desc;
        public long id2;

        public InternalData() {}

        @Override
        public String toString() {
            return StringUtils.formatFields("id", this.id, "name", this.name, "type", this.type, "avatar", this.avatar);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The write order is id, name, avatar, type, circleId, corpid, corpname, desc, id2,
            // which differs from the declaration order. The Parcel constructor below reads in this
            // same order, and changing one side alone shifts every later field.
            parcel.writeLong(this.id);
            parcel.writeString(this.name);
            parcel.writeString(this.avatar);
            parcel.writeString(this.type);
            parcel.writeLong(this.circleId);
            parcel.writeString(this.corpid);
            parcel.writeString(this.corpname);
            parcel.writeString(this.desc);
            parcel.writeLong(this.id2);
        }

        public InternalData(Parcel parcel) {
            this.id = parcel.readLong();
            this.name = parcel.readString();
            this.avatar = parcel.readString();
            this.type = parcel.readString();
            this.circleId = parcel.readLong();
            this.corpid = parcel.readString();
            this.corpname = parcel.readString();
            this.desc = parcel.readString();
            this.id2 = parcel.readLong();
        }

        public static final Creator<InternalData> CREATOR = new Creator<InternalData>() {

            @Override
            public InternalData createFromParcel(Parcel parcel) {
                return new InternalData(parcel);
            }

            @Override
            public InternalData[] newArray(int size) {
                return new InternalData[size];
            }
        };
    }

}

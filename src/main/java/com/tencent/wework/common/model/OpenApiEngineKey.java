/*
 * Holds a callback type for corp app detail lookups and VisualRange, a Parcelable description of a
 * selectable range of entries. VisualRange carries a title, two flags and two arrays of
 * InternalData entries, a selection list and a source list. Both VisualRange and InternalData are
 * sent through a Parcel field by field, so in each class the reading constructor must mirror
 * writeToParcel exactly.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.model.pb.WwOpenapi;

import java.util.Arrays;

import unnamed.StringUtils;
import unnamed.StringUtil;

public class OpenApiEngineKey {

    public interface AppDetailCallback {
        /**
         * Receives the return code together with the detail protobuf, and the code must be checked
         * before the detail is used.
         */
        void onResult(int nRetCode, WwOpenapi.WSNewCorpAppDetail corpAppDetail);
    }

    public static class VisualRange implements Parcelable {

        /**
         * One entry of a range list, holding a numeric id, display strings and a circle id, all
         * carried through a Parcel.
         */
        public static class InternalData implements Parcelable {
            public long     id;
            public String   name    = "";
            public String   avatar  = "";
            public String   type    = "";
            public long     circleId;

            public InternalData(){}

            /**
             * Reads in write order: id, name, avatar, type, circleId. Strings written as null come
             * back as null.
             */
            protected InternalData(Parcel in) {
                id = in.readLong();
                name = in.readString();
                avatar = in.readString();
                type = in.readString();
                circleId = in.readLong();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(id);
                dest.writeString(name);
                dest.writeString(avatar);
                dest.writeString(type);
                dest.writeLong(circleId);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<InternalData> CREATOR = new Creator<InternalData>() {
                @Override
                public InternalData createFromParcel(Parcel in) {
                    return new InternalData(in);
                }

                @Override
                public InternalData[] newArray(int size) {
                    return new InternalData[size];
                }
            };

            @Override
            public String toString() {
                // Leaves circleId out of the text.
                return unnamed.StringUtil.formatFields("id", id, "name", name, "type", type, "avatar", avatar);
            }
        }

        public String           title       = "";
        public boolean          selectAll;
        public boolean          allowMulti;
        /**
         * The empty arrays avoid null for new instances; a null array written to a Parcel is read
         * back as null, not empty.
         */
        public InternalData[]   selectList  = new InternalData[0];
        public InternalData[]   sourceList  = new InternalData[0];

        public VisualRange(){}

        /**
         * The two flags are interleaved with the arrays: title, selectAll, selectList, allowMulti,
         * sourceList, in the same order as writeToParcel.
         */
        protected VisualRange(Parcel in) {
            title      = in.readString();
            selectAll  = (in.readByte() != 0);
            selectList = in.createTypedArray(InternalData.CREATOR);
            allowMulti = (in.readByte() != 0);
            sourceList = in.createTypedArray(InternalData.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeByte((byte) (selectAll ? 1 : 0));
            // The caller's flags are passed on to each InternalData element's writeToParcel.
            dest.writeTypedArray(selectList, flags);
            dest.writeByte((byte) (allowMulti ? 1 : 0));
            dest.writeTypedArray(sourceList, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<VisualRange> CREATOR = new Creator<VisualRange>() {
            @Override
            public VisualRange createFromParcel(Parcel in) {
                return new VisualRange(in);
            }

            @Override
            public VisualRange[] newArray(int size) {
                return new VisualRange[size];
            }
        };

        @Override
        public String toString() {
            // Only selectAll and selectList go into the text; title, allowMulti and sourceList are
            // left out.
            return StringUtil.formatFields("selectAll", selectAll, "selectList", Arrays.asList(selectList));
        }
    }
}

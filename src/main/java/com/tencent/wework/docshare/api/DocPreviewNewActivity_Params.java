/*
 * Holds the launch settings of the newer document preview screen for transport as a Parcel. The
 * caller sets the public fields, writeToParcel flattens them, and CREATOR rebuilds an instance
 * through the Parcel constructor. Unlike the older holder, this one also carries creatorVid,
 * written as a long right after fromPage. Writer and reader must list fields in the same order and
 * with the same widths, so a new field has to be added to both methods at the same position.
 */
package com.tencent.wework.docshare.api;

import android.os.Parcel;
import android.os.Parcelable;

public class DocPreviewNewActivity_Params implements Parcelable {
    public int docPreviewType = DocPreviewNewActivity_DocPreviewType.CREATE.value;
    public int fileType = DocFileType.WORD.getValue();
    public boolean readOnly = false;
    /**
     * fromPage and creatorVid both default to 0 when the caller never sets them.
     */
    public int fromPage = 0;
    public long creatorVid = 0;
    public String docId;
    public String docName;
    public long conversationId;
    public int conversationType;
    public int sourceType;

    /**
     * 是否允许下载
     */
    public boolean allowDownload = true;

    public DocPreviewNewActivity_Params() {
    }

    protected DocPreviewNewActivity_Params(Parcel in) {
        docPreviewType = in.readInt();
        fileType = in.readInt();
        readOnly = in.readByte() != 0;
        fromPage = in.readInt();
        // creatorVid sits between fromPage and docId in the stream, so moving it on only one side
        // would shift every later read.
        creatorVid = in.readLong();
        docId = in.readString();
        docName = in.readString();
        conversationId = in.readLong();
        conversationType = in.readInt();
        sourceType = in.readInt();
        // allowDownload is the last byte written, so it is the last one read; only 0 reads back as
        // false.
        allowDownload = in.readByte() != 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(docPreviewType);
        dest.writeInt(fileType);
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeInt(fromPage);
        dest.writeLong(creatorVid);
        dest.writeString(docId);
        dest.writeString(docName);
        dest.writeLong(conversationId);
        dest.writeInt(conversationType);
        dest.writeInt(sourceType);
        dest.writeByte((byte) (allowDownload ? 1 : 0));
    }
    /**
     * Android looks up this public static CREATOR field by reflection to turn a Parcel back into
     * this class.
     */
    public static final Creator<DocPreviewNewActivity_Params> CREATOR = new Creator<DocPreviewNewActivity_Params>() {
        @Override
        public DocPreviewNewActivity_Params createFromParcel(Parcel in) {
            return new DocPreviewNewActivity_Params(in);
        }

        @Override
        public DocPreviewNewActivity_Params[] newArray(int size) {
            return new DocPreviewNewActivity_Params[size];
        }
    };
}

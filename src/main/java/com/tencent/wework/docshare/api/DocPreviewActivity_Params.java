/*
 * Bundles the launch settings of a document preview screen so they can be passed between
 * components as a Parcel. Callers fill the public fields directly, then writeToParcel flattens
 * them and CREATOR rebuilds an instance through the Parcel constructor. A Parcel carries no field
 * names, so the constructor must read fields in exactly the order and width in which writeToParcel
 * wrote them.
 */
package com.tencent.wework.docshare.api;

import android.os.Parcel;
import android.os.Parcelable;

public class DocPreviewActivity_Params implements Parcelable {
    /**
     * Defaults to the CREATE preview type and the WORD file type, kept as their int values, so an
     * instance whose fields are never set describes a new Word document.
     */
    public int docPreviewType = DocPreviewActivity_DocPreviewType.CREATE.value;
    public int fileType = DocFileType.WORD.getValue();
    public boolean readOnly = false;
    public String docId;
    public String docName;
    public long creatorVid = 0;
    public long conversationId;
    public int conversationType;
    public int sourceType;
    public int fromPage = 0;

    /**
     * 是否允许下载
     */
    public boolean allowDownload = true;

    public DocPreviewActivity_Params() {
    }

    protected DocPreviewActivity_Params(Parcel in) {
        docPreviewType = in.readInt();
        fileType = in.readInt();
        // Booleans travel as a single byte: true is written as 1, and any nonzero byte reads back
        // as true.
        readOnly = in.readByte() != 0;
        fromPage = in.readInt();
        docId = in.readString();
        docName = in.readString();
        conversationId = in.readLong();
        conversationType = in.readInt();
        sourceType = in.readInt();
        allowDownload = in.readByte() != 0;
    }


    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(docPreviewType);
        dest.writeInt(fileType);
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeInt(fromPage);
        dest.writeString(docId);
        dest.writeString(docName);
        dest.writeLong(conversationId);
        dest.writeInt(conversationType);
        dest.writeInt(sourceType);
        dest.writeInt((byte) (allowDownload ? 1 : 0));
    }
    /**
     * Android finds this public static field named CREATOR by reflection when it unmarshals the
     * class, so the name and modifiers must stay as they are.
     */
    public static final Creator<DocPreviewActivity_Params> CREATOR = new Creator<DocPreviewActivity_Params>() {
        @Override
        public DocPreviewActivity_Params createFromParcel(Parcel in) {
            return new DocPreviewActivity_Params(in);
        }

        @Override
        public DocPreviewActivity_Params[] newArray(int size) {
            return new DocPreviewActivity_Params[size];
        }
    };
}

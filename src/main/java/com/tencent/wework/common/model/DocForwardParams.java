/*
 * Carries the parameters for forwarding a document or file between Android components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel and the Parcel constructor, reached
 * through CREATOR, reads them back. A Parcel holds no field names, so both methods must handle the
 * same values in the same order and with the same types, and a new field must be written and read
 * at the same point in both.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.annotation.Export;

import java.util.List;

@Export(types = {"mail", "local"})
public class DocForwardParams implements Parcelable {
    public String docId;
    public String thumbUrl;
    public String docTitle;
    public String docAuthor;
    public Long docCreatorVid;
    public int authType;
    public int[] allowShareAuthList;
    public int docType;
    public boolean hasAuthAbility;
    public boolean isFile;
    public boolean isFolder;
    public String fileId;
    public List<String> fileIds;
    public int selfAuth;
    public boolean isBatchForward;
    public int minAuth;
    public int maxAuth;
    public int sceneType;
    public boolean isHideDetail;


    // Android calls this to rebuild instances, and arrays of them, from a Parcel.
    public static final Creator<DocForwardParams> CREATOR = new Creator<DocForwardParams>() {
        @Override
        public DocForwardParams createFromParcel(Parcel source) {
            return new DocForwardParams(source);
        }

        @Override
        public DocForwardParams[] newArray(int size) {
            return new DocForwardParams[size];
        }
    };

    public DocForwardParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.docId);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.docTitle);
        dest.writeString(this.docAuthor);
        // writeValue tags the value's type, so a null docCreatorVid survives; readValue below uses
        // Long's class loader to restore it.
        dest.writeValue(this.docCreatorVid);
        dest.writeInt(this.authType);
        // writeIntArray and writeStringList accept null, and the matching create calls return null
        // for it, so an absent list stays absent instead of becoming empty.
        dest.writeIntArray(this.allowShareAuthList);
        dest.writeInt(this.docType);
        // Booleans go out as byte 1 or 0 and come back as true for any non-zero byte.
        dest.writeByte(this.hasAuthAbility ? (byte) (1 & 0xFF) : (byte) (0 & 0xFF));
        dest.writeByte(this.isFile ? (byte) (1 & 0xFF) : (byte) (0 & 0xFF));
        dest.writeByte(this.isFolder ? (byte) (1 & 0xFF) : (byte) (0 & 0xFF));
        dest.writeStringList(this.fileIds);
        dest.writeInt(this.selfAuth);
        dest.writeByte(this.isBatchForward ? (byte) (1 & 0xFF) : (byte) (0 & 0xFF));
        dest.writeInt(this.minAuth);
        dest.writeInt(this.maxAuth);
        dest.writeInt(this.sceneType);
        dest.writeString(this.fileId);
        dest.writeStringList(this.fileIds);
        dest.writeInt(this.selfAuth);
        dest.writeInt(this.sceneType);
        dest.writeByte(this.isHideDetail ? (byte) (1 & 0xFF) : (byte) (0 & 0xFF));
    }

    // Must read in exactly writeToParcel's order; reading one value out of place shifts every
    // later read.
    public DocForwardParams(Parcel in) {
        this.docId = in.readString();
        this.thumbUrl = in.readString();
        this.docTitle = in.readString();
        this.docAuthor = in.readString();
        this.docCreatorVid = (Long) in.readValue(Long.class.getClassLoader());
        this.authType = in.readInt();
        this.allowShareAuthList = in.createIntArray();
        this.docType = in.readInt();
        this.hasAuthAbility = in.readByte() != 0;
        this.isFile = in.readByte() != 0;
        this.isFolder = in.readByte() != 0;
        this.fileIds = in.createStringArrayList();
        this.selfAuth = in.readInt();
        this.isBatchForward = in.readByte() != 0;
        this.minAuth = in.readInt();
        this.maxAuth = in.readInt();
        this.sceneType = in.readInt();
        this.fileId = in.readString();
        this.fileIds = in.createStringArrayList();
        this.selfAuth = in.readInt();
        this.sceneType = in.readInt();
        this.isHideDetail = in.readByte() != 0;
    }
}

/*
 * Carries the options of a file preview between components inside an Intent extra. putIntent
 * writes Param under the key intent_key_data and fromIntent reads it back. Both go through
 * Parcelable, where writeToParcel and the Parcel constructor must agree on field order. fromIntent
 * falls back to a default-built Param, so callers always receive an object, with defaults from the
 * no-argument constructor.
 */
package com.tencent.wework.common.controller;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IntentParam;

/** The parameters of a file preview. */
public class PreviewFileParems {
/**
 * Each field is copied through the Parcel; the static CREATOR is the factory Android uses to
 * rebuild instances from a Parcel, such as when getParcelableExtra reads the extra.
 */
public static class Param implements IntentParam, Parcelable {    public static final Creator<Param> CREATOR;
    public String originalPath;
    public String filePath = "";
    public boolean skipDlp;
    public boolean needDeletedAfterPreview;
    public boolean isFromWxa;
    public long conversationId = 0L;
    public boolean forbidOutAppPreview;
    public boolean openWaterMask;
    public boolean isSecretFile;
    public String fileName;
    public int msgStatus;
    public boolean needSetPreviewingMessage;
    public boolean fromDownloadPage;
    public String wxaType;
    public long messageSubId = 0L;
    public int fromType;
    public long messageId = 0L;
    public String fileId;
    public long messageRemoteId = 0L;
    public boolean isQyCloudDiskFile;
    public int msgType;
    public String[] showPreviewMenuList;
    public String[] hidePreviewMenuList;
    public boolean needShowToastIfCannotOpen;
    public String fileExtName;
    /**
     * Boxed, unlike the other flags; writeToParcel unboxes it, so it has to be non-null when an
     * instance is written.
     */
    public Boolean previewUnknownFileType;
    public boolean isQyCloudDiskOwner;
    public String md5;
    public int fileSize;

    /**
     * Defaults used for new requests and for any Intent without this extra. The toast when a file
     * cannot open, deletion after preview and previewing of unknown types start true; the other
     * flags start false and the strings empty. originalPath and the menu arrays stay null.
     */
    public Param() {
        this.needSetPreviewingMessage = false;
        this.needShowToastIfCannotOpen = true;
        this.openWaterMask = false;
        this.isSecretFile = false;
        this.isQyCloudDiskFile = false;
        this.fromType = 0;
        this.msgType = 0;
        this.fileExtName = "";
        this.fileId = "";
        this.previewUnknownFileType = true;
        this.isFromWxa = false;
        this.wxaType = "";
        this.needDeletedAfterPreview = true;
        this.isQyCloudDiskOwner = false;
        this.fileName = "";
        this.fileSize = 0;
        this.md5 = "";
        this.fromDownloadPage = false;
        this.msgStatus = 0;
        this.forbidOutAppPreview = false;
        this.skipDlp = false;
    }

    public static Param fromIntent(final Intent intent) {
        Param param = null;
        if (intent != null) {
            param = (Param) intent.getParcelableExtra("intent_key_data");
        }
        Param param2;
        // A null Intent and a missing extra both end in a fresh default Param, so the result is
        // never null.
        if ((param2 = param) == null) {
            param2 = new Param();
        }
        return param2;
    }

    @Override
    public Intent putIntent(Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        // A null Intent gets a new one, so the returned Intent always carries the extra; putExtra
        // returns that same Intent.
        return intent.putExtra("intent_key_data", (Parcelable) this);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read and corrupts the object.
     */
    public Param(final Parcel parcel) {
        this.filePath = parcel.readString();
        this.originalPath = parcel.readString();
        this.messageId = parcel.readLong();
        this.messageRemoteId = parcel.readLong();
        this.messageSubId = parcel.readLong();
        this.conversationId = parcel.readLong();
        // Each boolean is one byte, and any nonzero byte reads as true.
        final byte byte1 = parcel.readByte();
        boolean needSetPreviewingMessage_ = false;
        boolean isQyCloudDiskFile_ = false;
        if (byte1 != 0) {
            needSetPreviewingMessage_ = true;
        }
        this.needSetPreviewingMessage = needSetPreviewingMessage_;
        boolean needShowToastIfCannotOpen;
        if (parcel.readByte() != 0) {
            needShowToastIfCannotOpen = true;
        } else {
            needShowToastIfCannotOpen = false;
        }
        this.needShowToastIfCannotOpen = needShowToastIfCannotOpen;
        boolean openWaterMask;
        if (parcel.readByte() != 0) {
            openWaterMask = true;
        } else {
            openWaterMask = false;
        }
        this.openWaterMask = openWaterMask;
        boolean isSecretFile;
        if (parcel.readByte() != 0) {
            isSecretFile = true;
        } else {
            isSecretFile = false;
        }
        this.isSecretFile = isSecretFile;
        if (parcel.readByte() != 0) {
            isQyCloudDiskFile_ = true;
        } else {
            isQyCloudDiskFile_ = false;
        }
        this.isQyCloudDiskFile = isQyCloudDiskFile_;
        this.fromType = parcel.readInt();
        this.msgType = parcel.readInt();
        this.fileExtName = parcel.readString();
        // The hide list comes before fileId and the show list after it, matching the write order;
        // a null array that was written is read back as null.
        this.hidePreviewMenuList = parcel.createStringArray();
        this.fileId = parcel.readString();
        this.showPreviewMenuList = parcel.createStringArray();
        boolean previewUnknownFileType;
        if (parcel.readByte() != 0) {
            previewUnknownFileType = true;
        } else {
            previewUnknownFileType = false;
        }
        this.previewUnknownFileType = previewUnknownFileType;
        boolean isFromWxa_ = false;
        if (parcel.readByte() != 0) {
            isFromWxa_ = true;
        }
        this.isFromWxa = isFromWxa_;
        this.wxaType = parcel.readString();
        boolean needDeletedAfterPreview;
        if (parcel.readByte() != 0) {
            needDeletedAfterPreview = true;
        } else {
            needDeletedAfterPreview = false;
        }
        this.needDeletedAfterPreview = needDeletedAfterPreview;
        boolean isQyCloudDiskOwner;
        if (parcel.readByte() != 0) {
            isQyCloudDiskOwner = true;
        } else {
            isQyCloudDiskOwner = false;
        }
        this.isQyCloudDiskOwner = isQyCloudDiskOwner;
        this.fileName = parcel.readString();
        this.fileSize = parcel.readInt();
        this.md5 = parcel.readString();
        boolean fromDownloadPage;
        if (parcel.readByte() != 0) {
            fromDownloadPage = true;
        } else {
            fromDownloadPage = false;
        }
        this.fromDownloadPage = fromDownloadPage;
        this.msgStatus = parcel.readInt();
        boolean forbidOutAppPreview;
        if (parcel.readByte() != 0) {
            forbidOutAppPreview = true;
        } else {
            forbidOutAppPreview = false;
        }
        this.forbidOutAppPreview = forbidOutAppPreview;
        boolean skipDlp_ = false;
        if (parcel.readByte() != 0) {
            skipDlp_ = true;
        }
        this.skipDlp = skipDlp_;
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the flattened object.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.filePath);
        parcel.writeString(this.originalPath);
        parcel.writeLong(this.messageId);
        parcel.writeLong(this.messageRemoteId);
        parcel.writeLong(this.messageSubId);
        parcel.writeLong(this.conversationId);
        parcel.writeByte((byte) (this.needSetPreviewingMessage ? 1 : 0));
        parcel.writeByte((byte) (this.needShowToastIfCannotOpen ? 1 : 0));
        parcel.writeByte((byte) (this.openWaterMask ? 1 : 0));
        parcel.writeByte((byte) (this.isSecretFile ? 1 : 0));
        parcel.writeByte((byte) (this.isQyCloudDiskFile ? 1 : 0));
        parcel.writeInt(this.fromType);
        parcel.writeInt(this.msgType);
        parcel.writeString(this.fileExtName);
        parcel.writeStringArray(this.hidePreviewMenuList);
        parcel.writeString(this.fileId);
        parcel.writeStringArray(this.showPreviewMenuList);
        parcel.writeByte((byte) (this.previewUnknownFileType ? 1 : 0));
        parcel.writeByte((byte) (this.isFromWxa ? 1 : 0));
        parcel.writeString(this.wxaType);
        parcel.writeByte((byte) (this.needDeletedAfterPreview ? 1 : 0));
        parcel.writeByte((byte) (this.isQyCloudDiskOwner ? 1 : 0));
        parcel.writeString(this.fileName);
        parcel.writeInt(this.fileSize);
        parcel.writeString(this.md5);
        parcel.writeByte((byte) (this.fromDownloadPage ? 1 : 0));
        parcel.writeInt(this.msgStatus);
        parcel.writeByte((byte) (this.forbidOutAppPreview ? 1 : 0));
        // skipDlp is the last value, so a new field appended after it must also be read after
        // skipDlp in the Parcel constructor.
        parcel.writeByte((byte) (this.skipDlp ? 1 : 0));
    }

    static {
        // createFromParcel delegates to the Parcel constructor, so the read order lives in one
        // place; newArray only allocates an empty array of the given size.
        CREATOR = new Creator<Param>() {
            @Override
            public Param createFromParcel(final Parcel parcel) {
                return new Param(parcel);
            }

            @Override
            public Param[] newArray(final int size) {
                return new Param[size];
            }
        };
    }
}
}

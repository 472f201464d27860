package com.tencent.wework.msg.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the file preview page hands back to the list that opened it (extra
 * "result_key_edit_result"): whether the user deleted the file there.
 */
public class FileDownloadPreviewActivity_EditResult implements Parcelable {
    public boolean deleted;

    public FileDownloadPreviewActivity_EditResult() {
    }

    protected FileDownloadPreviewActivity_EditResult(Parcel in) {
        deleted = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (deleted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileDownloadPreviewActivity_EditResult> CREATOR = new Creator<FileDownloadPreviewActivity_EditResult>() {
        @Override
        public FileDownloadPreviewActivity_EditResult createFromParcel(Parcel in) {
            return new FileDownloadPreviewActivity_EditResult(in);
        }

        @Override
        public FileDownloadPreviewActivity_EditResult[] newArray(int size) {
            return new FileDownloadPreviewActivity_EditResult[size];
        }
    };
}

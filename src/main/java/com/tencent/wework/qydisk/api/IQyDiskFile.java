/*
 * Describes one cloud-disk entry, file or directory, through getters plus a rename setter, two
 * Activity-bound actions that report through FileResultCallback, and an identity check against
 * another entry.
 */
package com.tencent.wework.qydisk.api;

import android.app.Activity;

import com.tencent.wework.qydisk.proto.QyDiskProto;

public interface IQyDiskFile {

    /**
     * Both callbacks deliver an int and a String before the result object.
     */
    public interface FileResultCallback {
        void onFileResult(int i, String str, IQyDiskFile iQyDiskFile);
    }

    public interface FileItemResultCallback {
        void onResult(int i, String str, QyDiskProto.FileItem fileItem);
    }

    /**
     * Separates shared roots, top-level directories, ordinary directories and files.
     */
    public enum CloudDiskType {
        CLOUD_DISK_ALL_STAFF_SHARED,
        CLOUD_DISK_TOP_DIR,
        CLOUD_DISK_NORMAL_DIR,
        CLOUD_DISK_FILE
    }

    String getParentId();

    long getCreateTime();

    long getModifyTime();

    long getFileSize();

    int getFileType();

    String getFileUrl();

    boolean isDirectory();

    boolean isDeleted();

    boolean isEncrypted();

    boolean isShareable();

    boolean isFavorite();

    String getFileName();

    void setFileName(String str);

    String getFileId();

    void downloadFile(Activity activity, FileResultCallback fileResultCallback);

    void openFile(Activity activity, FileResultCallback fileResultCallback);

    byte[] getExtraData();

    String getFileMd5();

    byte[] getFileKey();

    /**
     * Compares two entries as the same file, a separate check from Java object equality.
     */
    boolean isSameFile(IQyDiskFile iQyDiskFile);

    String getStoreId();

    String getSpaceId();

    boolean isPreviewable();
}

package com.tencent.wework.common.encript;

import unnamed.FileTransferManager;

/** Where the file store keeps a downloaded file. */
public final class EncryptFileUtil {
    private EncryptFileUtil() {
    }

    /** The file downloaded by its id under the name: the download store keeps it (dir, the cache folder asked for, is not a separate store here). */
    public static String getCachePath(String dir, String fileId, String fileName) {
        return FileTransferManager.getDownloadFilePath(fileId, fileName, true, false);
    }
}

/*
 * Stand-in for the native core's file transfer (FileService's natives nativeFtnDownloadFileToPath and
 * nativeCdnDownloadFileToPath), which this build can't have. The file server is a store in memory: putFile gives it a
 * file's content under its file id. A download of a stored id writes that content to the asked path, reports its
 * progress (all of it) and answers 0; a download of an id the store doesn't hold writes nothing and answers -1.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback;
import com.tencent.wework.foundation.api.callback.IFtnProgressCallback;
import com.tencent.weworklocal.foundation.logic.FileService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@Implements(FileService.class)
public class ShadowFileService {
    private static final Map<String, byte[]> sFiles = new HashMap<>();

    @Resetter
    public static synchronized void reset() {
        sFiles.clear();
    }

    /** The server holds content as the file of this id. */
    public static synchronized void putFile(String fileId, byte[] content) {
        sFiles.put(fileId, content);
    }

    @Implementation
    protected void nativeFtnDownloadFileToPath(long handle, String fileId, String corpId, String sessionId, boolean isImage,
            long fileSize, String path, byte[] encryptKey, byte[] randomKey, byte[] authKey, String aesKey,
            IFtnDownloadCallback callback, IFtnProgressCallback progressCallback) {
        download(fileId, path, callback, progressCallback);
    }

    @Implementation
    protected void nativeCdnDownloadFileToPath(long handle, String fileId, String aesKey, String md5, int fileType,
            long fileSize, String path, IFtnDownloadCallback callback, IFtnProgressCallback progressCallback, byte[] encryptKey,
            byte[] randomKey, byte[] authKey) {
        download(fileId, path, callback, progressCallback);
    }

    private static void download(String fileId, String path, IFtnDownloadCallback callback, IFtnProgressCallback progressCallback) {
        byte[] content;
        synchronized (ShadowFileService.class) {
            content = sFiles.get(fileId);
        }
        int errorCode = -1;
        if (content != null) {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(content);
                errorCode = 0;
            } catch (IOException e) {
                errorCode = -1;
            }
        }
        if (errorCode == 0 && progressCallback != null) {
            progressCallback.onProgress(fileId, content.length, content.length);
        }
        if (callback != null) {
            callback.onResult(errorCode, fileId);
        }
    }
}

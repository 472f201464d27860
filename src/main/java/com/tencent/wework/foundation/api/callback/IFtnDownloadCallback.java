package com.tencent.wework.foundation.api.callback;

/**
 * Progress and end of a file transfer download.
 */
public interface IFtnDownloadCallback {
    void onProgress(String fileId, long finished, long total);
    void onResult(int errorCode, String fileId);
}

package com.tencent.wework.foundation.api.callback;

/**
 * Progress and end of a file transfer download. Most callers hear only the end (the progress
 * also goes to the engine's DownloadPathCallback), so progress is optional.
 */
public interface IFtnDownloadCallback {
    default void onProgress(String fileId, long finished, long total) {
    }

    void onResult(int errorCode, String fileId);
}

package com.tencent.wework.foundation.api.callback;

/**
 * Progress of a file transfer.
 */
public interface IFtnProgressCallback {
    void onProgress(String fileId, long finished, long total);
}

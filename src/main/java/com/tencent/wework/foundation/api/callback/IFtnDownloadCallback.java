package com.tencent.wework.foundation.api.callback;

/**
 * End of a file transfer download (its progress goes to the engine's DownloadPathCallback).
 */
public interface IFtnDownloadCallback {
    void onResult(int errorCode, String fileId);
}

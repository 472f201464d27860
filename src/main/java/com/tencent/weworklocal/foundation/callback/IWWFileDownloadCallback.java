package com.tencent.weworklocal.foundation.callback;

/**
 * Result of a file download with the serialized file info.
 */
public interface IWWFileDownloadCallback {
    void onResult(int errorCode, byte[] data);
}

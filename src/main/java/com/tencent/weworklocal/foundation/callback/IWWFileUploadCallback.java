package com.tencent.weworklocal.foundation.callback;

/**
 * Result of a file upload with the serialized file param of the uploaded file.
 */
public interface IWWFileUploadCallback {
    void onResult(int errorCode, byte[] data);
}

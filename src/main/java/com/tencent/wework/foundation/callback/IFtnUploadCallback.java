package com.tencent.wework.foundation.callback;

/**
 * Result of a file upload through the file service: the error code, the uploaded file's id and its md5.
 */
public interface IFtnUploadCallback {
    void onResult(int errorCode, String fileId, String fileMd5);
}

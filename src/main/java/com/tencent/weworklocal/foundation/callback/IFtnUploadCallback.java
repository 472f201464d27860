package com.tencent.weworklocal.foundation.callback;

/**
 * Result of a file upload to the file transfer station: the error code, the uploaded file's id, its AES key and its md5.
 */
public interface IFtnUploadCallback {
    void onResult(int errorCode, String fileId, byte[] aesKey, String fileMd5);
}

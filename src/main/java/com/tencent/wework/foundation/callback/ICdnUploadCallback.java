package com.tencent.wework.foundation.callback;

/**
 * Result of a file upload to the CDN through the file service: whether it went up, the uploaded file's id, its aes key
 * and its md5.
 */
public interface ICdnUploadCallback {
    void onResult(boolean success, String fileId, String aesKey, String md5);
}

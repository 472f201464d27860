package com.tencent.weworklocal.foundation.callback;

/**
 * Result code, message and serialized answer.
 */
public interface ICommonResultDataISBsCallback {
    void onResult(int errorCode, String errorMsg, byte[] data);
}

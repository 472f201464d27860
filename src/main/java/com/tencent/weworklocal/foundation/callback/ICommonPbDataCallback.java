package com.tencent.weworklocal.foundation.callback;

/**
 * Result code, message and serialized answer.
 */
public interface ICommonPbDataCallback {
    void onResult(int errorCode, String errorMsg, byte[] data);
}

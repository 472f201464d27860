package com.tencent.weworklocal.foundation.callback;

/**
 * Result code with the serialized answer.
 */
public interface ICommonResultDataCallback {
    void onResult(int errorCode, byte[] data);
}

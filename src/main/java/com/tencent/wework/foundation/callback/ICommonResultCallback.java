package com.tencent.wework.foundation.callback;

/**
 * Result code of a call; 0 means success.
 */
public interface ICommonResultCallback {
    void onResult(int errorCode);
}

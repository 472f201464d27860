package com.tencent.weworklocal.foundation.callback;

/**
 * Result code of a call; 0 means success.
 */
public interface ICommonResultCallback {
    void onResult(int errorCode);
}

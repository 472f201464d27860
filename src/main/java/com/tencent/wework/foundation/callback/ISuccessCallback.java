package com.tencent.wework.foundation.callback;

/**
 * Result code of a call; 0 means success.
 */
public interface ISuccessCallback {
    void onResult(int errorCode);
}

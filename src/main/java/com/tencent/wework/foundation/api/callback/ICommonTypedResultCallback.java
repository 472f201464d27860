package com.tencent.wework.foundation.api.callback;

/**
 * Result code, message and a typed answer.
 */
public interface ICommonTypedResultCallback<T> {
    void onResult(int errorCode, String errorMsg, T result);
}

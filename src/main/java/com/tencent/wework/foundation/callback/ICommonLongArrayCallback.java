package com.tencent.wework.foundation.callback;

/** Answers a request with ids: the error code and message, one long value and the ids. */
public interface ICommonLongArrayCallback {
    void onResult(int errorCode, String errorMessage, long value, long[] ids);
}

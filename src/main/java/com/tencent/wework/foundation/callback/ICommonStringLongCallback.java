package com.tencent.wework.foundation.callback;

/** A result code, a message and a number (such as the server time of a sent mass message). */
public interface ICommonStringLongCallback {
    void onResult(int errorCode, String errorMsg, long value);
}

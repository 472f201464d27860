package com.tencent.weworklocal.foundation.callback;

/** A result code and the message (or token) the core sends with it. */
public interface ICommonResultWithMessageCallback {
    void onResult(int errorCode, String message);
}

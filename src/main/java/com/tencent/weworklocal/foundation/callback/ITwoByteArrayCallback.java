package com.tencent.weworklocal.foundation.callback;

/** Answers a request with two serialized replies: the error code and message, then both replies. */
public interface ITwoByteArrayCallback {
    void onResult(int errorCode, String errorMessage, byte[] first, byte[] second);
}

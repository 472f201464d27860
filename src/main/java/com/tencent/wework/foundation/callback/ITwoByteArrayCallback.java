package com.tencent.wework.foundation.callback;

/** A result code of the cloud core, its message and two data messages as bytes. */
public interface ITwoByteArrayCallback {
    void onResult(int errorCode, String errorMessage, byte[] first, byte[] second);
}

package com.tencent.wework.foundation.callback;

/** A result code, a message and the answer's bytes. */
public interface ICommonResultDataISBsCallback {
    void onResult(int errorCode, String errorMsg, byte[] data);
}

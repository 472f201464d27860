package com.tencent.wework.foundation.callback;

/** A result code of the cloud core and the data message as bytes. */
public interface ICommonResultDataCallback {
    void onResult(int errorCode, byte[] data);
}

package com.tencent.weworklocal.foundation.callback;

/** The latest mail, as the bytes of its message. */
public interface IGetLatestMailCallback {
    void onResult(byte[] data);
}

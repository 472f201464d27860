package com.tencent.weworklocal.foundation.callback;

/** The core's answer to a request to lock or unlock a signed-in device: its result code (0 done) and message. */
public interface IOperatePcLockCallback {
    void onResult(int errorCode, String errorMsg);
}

package com.tencent.weworklocal.foundation.callback;

/** The answer to a request to log in on a new device: its result code (0 sent) and the core's message. */
public interface ApplyNewDeviceCallBack {
    void onResult(int errorCode, String message);
}

package com.tencent.weworklocal.foundation.callback;

/** The code that a cloud-service (SaaS) login takes, with the error and its message. */
public interface ICloudServiceLoginGetCodeCallback {
    void onResult(int errorCode, String errorMessage, String localCode);
}

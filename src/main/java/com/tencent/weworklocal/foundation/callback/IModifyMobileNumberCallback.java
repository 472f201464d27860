package com.tencent.weworklocal.foundation.callback;

/** The core's answer to a mobile number change with a verify code: its result code (0 changed), message and data. */
public interface IModifyMobileNumberCallback {
    void onResult(int errorCode, String errorMessage, byte[] data);
}

package com.tencent.weworklocal.foundation.callback;

/** The password changed: the result code and the core's message. */
public interface IModifyPasswordCallback {
    void onResult(int errorCode, String message);
}

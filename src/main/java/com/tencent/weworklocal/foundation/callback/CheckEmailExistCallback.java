package com.tencent.weworklocal.foundation.callback;

/** Answers whether a mail address is taken: the error code and its detail. */
public interface CheckEmailExistCallback {
    void onResult(int errorCode, String detail);
}

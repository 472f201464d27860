package com.tencent.weworklocal.foundation.callback;

/**
 * Result of a login step.
 */
public interface ICommonLoginCallback {
    void onLogin(int errType, int errCode, int errReason, String errMsg);
}

package com.tencent.wework.foundation.callback;

/**
 * Result of a login step.
 */
public interface ICommonLoginCallback {
    void onLogin(int serverCode, int localCode, int step, String errMsg);
}

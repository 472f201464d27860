package com.tencent.weworklocal.foundation.callback;

/**
 * Result of cancelling a message alert.
 */
public interface ICancelMessageAlertCallback {
    void onResult(int errorCode);
}

package com.tencent.weworklocal.foundation.callback;

/**
 * Result of adding a message alert.
 */
public interface IAddMessageAlertCallback {
    void onResult(int errorCode);
}

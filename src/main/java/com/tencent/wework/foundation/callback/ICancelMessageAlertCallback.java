package com.tencent.wework.foundation.callback;

/** Result of cancelling a reminder on a SaaS message. */
public interface ICancelMessageAlertCallback {
    void onResult(int errorCode);
}

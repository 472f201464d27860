package com.tencent.wework.foundation.callback;

/** Result of setting a reminder on a SaaS message. */
public interface IAddMessageAlertCallback {
    void onResult(int errorCode);
}

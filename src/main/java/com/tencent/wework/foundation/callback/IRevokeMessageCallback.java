package com.tencent.wework.foundation.callback;

/** Result of revoking a SaaS message. */
public interface IRevokeMessageCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Message message);
}

package com.tencent.wework.foundation.callback;

/** Result of muting a SaaS conversation. */
public interface ISetShieldCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation conversation);
}

package com.tencent.wework.foundation.callback;

/** A decrypted SaaS message with its conversation. */
public interface DecryptConvMessageCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation conversation, com.tencent.wework.foundation.model.Message message);
}

package com.tencent.wework.foundation.callback;

/** Progress and end of sending a SaaS message. */
public interface ISendMessageCallback {
    void onProgress(com.tencent.wework.foundation.model.Message message, long progress, long total);
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation conversation, com.tencent.wework.foundation.model.Message message);
}

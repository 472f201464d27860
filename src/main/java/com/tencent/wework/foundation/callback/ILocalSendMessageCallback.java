package com.tencent.wework.foundation.callback;

/** Progress and end of sending a SaaS message, with the hook the SaaS core calls before the message goes to the network (answered through the given CommonNativeCallback). */
public interface ILocalSendMessageCallback {
    void onProgress(com.tencent.wework.foundation.model.Message message, long progress, long total);
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation conversation, com.tencent.wework.foundation.model.Message message);
    void onBeforeNet(int errorCode, com.tencent.wework.foundation.model.Conversation conversation, com.tencent.wework.foundation.model.Message message, com.tencent.wework.foundation.logic.CommonNativeCallback callback);
}

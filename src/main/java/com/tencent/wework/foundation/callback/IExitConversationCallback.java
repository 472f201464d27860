package com.tencent.wework.foundation.callback;

/** Result of leaving a SaaS group, with the info the server sends on finishing. */
public interface IExitConversationCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation conversation, String finishedInfo);
}

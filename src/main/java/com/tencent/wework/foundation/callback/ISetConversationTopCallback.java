package com.tencent.wework.foundation.callback;

/** Result of pinning a SaaS conversation. */
public interface ISetConversationTopCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation conversation);
}

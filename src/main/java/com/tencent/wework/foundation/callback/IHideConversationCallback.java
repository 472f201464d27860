package com.tencent.wework.foundation.callback;

/** Result of hiding a SaaS conversation. */
public interface IHideConversationCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation conversation);
}

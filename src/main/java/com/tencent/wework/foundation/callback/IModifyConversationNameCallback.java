package com.tencent.wework.foundation.callback;

/** Result of renaming a SaaS conversation, with the reason when refused. */
public interface IModifyConversationNameCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation conversation, String reason);
}

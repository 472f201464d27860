package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;

/**
 * Result of leaving a conversation.
 */
public interface IExitConversationCallback {
    void onResult(int errorCode, Conversation conversation, String errorMsg);
}

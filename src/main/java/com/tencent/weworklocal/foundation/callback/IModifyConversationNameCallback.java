package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;

/**
 * Result of renaming a conversation.
 */
public interface IModifyConversationNameCallback {
    void onResult(int errorCode, Conversation conversation, String errorMsg);
}

package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;

/**
 * Result of an operation on a conversation, the message ahead of the conversation.
 */
public interface IConversationOperateCallback2 {
    void onResult(int errorCode, String errorMsg, Conversation conversation);
}

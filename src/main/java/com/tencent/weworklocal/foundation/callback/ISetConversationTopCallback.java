package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;

/**
 * Result of pinning or unpinning a conversation.
 */
public interface ISetConversationTopCallback {
    void onResult(int errorCode, Conversation conversation);
}

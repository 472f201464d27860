package com.tencent.weworklocal.foundation.callback;

/**
 * Result of opening a conversation.
 */
public interface SetConversationOpenCallback {
    void onResult(int errorCode);
}

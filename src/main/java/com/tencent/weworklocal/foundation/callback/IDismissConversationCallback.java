package com.tencent.weworklocal.foundation.callback;

/**
 * Result of dismissing a conversation.
 */
public interface IDismissConversationCallback {
    void onResult(int errorCode);
}

package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;

/**
 * Result of an operation on a conversation.
 */
public interface ICoversationOperateCallback {
    void onResult(int errorCode, Conversation conversation);
}

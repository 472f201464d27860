package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;

/**
 * Result of removing members from a conversation.
 */
public interface IRemoveMembersCallback {
    void onResult(int errorCode, Conversation conversation, String errorMsg);
}

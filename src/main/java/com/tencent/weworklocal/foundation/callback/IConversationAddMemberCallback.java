package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;

/** Result of inviting users into a conversation. */
public interface IConversationAddMemberCallback {
    void onResult(int errorCode, Conversation conversation, String errorMsg);
}

package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;

/** Answers a conversation list request: the error code and the conversations (null on an error). */
public interface IConversationListCallback {
    void onResult(int errorCode, Conversation[] conversations);
}

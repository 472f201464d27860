package com.tencent.wework.foundation.api.callback;

import com.tencent.wework.foundation.api.model.IConversation;

/** Conversations a request answered (null on an error), as the exported APIs hand them out. */
public interface IConversationListCallback {
    void onResult(int errorCode, IConversation[] conversations);
}

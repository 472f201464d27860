package com.tencent.wework.foundation.callback;

/** SaaS conversations a request answered (null on an error). */
public interface IConversationListCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation[] conversations);
}

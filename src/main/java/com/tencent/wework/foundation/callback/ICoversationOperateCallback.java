package com.tencent.wework.foundation.callback;

/** Result of an operation on a SaaS conversation. */
public interface ICoversationOperateCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation conversation);
}

package com.tencent.wework.foundation.callback;

/** The conversations a SaaS search found. */
public interface ISearchConversationCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.logic.search.SearchConversationResult result);
}

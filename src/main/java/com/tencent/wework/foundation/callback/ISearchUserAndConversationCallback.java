package com.tencent.wework.foundation.callback;

/** The users and conversations a SaaS search found, with its keyword. */
public interface ISearchUserAndConversationCallback {
    void onResult(int errorCode, String keyword, com.tencent.wework.foundation.logic.search.SearchUserResult userResult, com.tencent.wework.foundation.logic.search.SearchConversationResult conversationResult);
}

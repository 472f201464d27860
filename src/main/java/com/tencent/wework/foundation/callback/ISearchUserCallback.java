package com.tencent.wework.foundation.callback;

/** The users a SaaS search found. */
public interface ISearchUserCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.logic.search.SearchUserResult result);
}

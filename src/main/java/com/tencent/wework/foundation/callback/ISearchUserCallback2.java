package com.tencent.wework.foundation.callback;

/** The users a SaaS search found, with its keyword. */
public interface ISearchUserCallback2 {
    void onResult(int errorCode, String keyword, com.tencent.wework.foundation.logic.search.SearchUserResult result);
}

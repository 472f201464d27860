package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.logic.search.SearchUserResult;

/** The users a contact search found. */
public interface ISearchUserCallback {
    void onResult(int errorCode, SearchUserResult result);
}

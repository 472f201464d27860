package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.logic.search.SearchUserResult;

/** The users a contact search found, with the keyword it searched for. */
public interface ISearchUserCallback2 {
    void onResult(int errorCode, String keyword, SearchUserResult result);
}

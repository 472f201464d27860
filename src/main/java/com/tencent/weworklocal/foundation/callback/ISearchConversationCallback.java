package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.logic.search.SearchConversationResult;

/** The conversations a search found. */
public interface ISearchConversationCallback {
    void onResult(int errorCode, SearchConversationResult result);
}

package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.logic.search.SearchMessageResult;

/** The messages a search found. */
public interface ISearchMessageCallback {
    void onResult(int errorCode, SearchMessageResult result);
}

package com.tencent.wework.foundation.callback;

/** The messages a SaaS search found. */
public interface ISearchMessageCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.logic.search.SearchMessageResult result);
}

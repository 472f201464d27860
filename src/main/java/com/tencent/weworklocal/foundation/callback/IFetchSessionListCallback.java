package com.tencent.weworklocal.foundation.callback;

/** Told that the core has fetched the next part of the conversation (session) list. */
public interface IFetchSessionListCallback {
    void onResult();
}

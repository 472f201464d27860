package com.tencent.weworklocal.foundation.callback;

/** The answer to a search before login: the result code and the search answer message as bytes. */
public interface ILocalBeforeLoginSearchCallback {
    void onResult(int errorCode, byte[] rspBinData);
}

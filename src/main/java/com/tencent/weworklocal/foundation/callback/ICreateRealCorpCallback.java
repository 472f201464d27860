package com.tencent.weworklocal.foundation.callback;

/** The corp created: the result code, the message, the corp's brief info message as bytes and the extra data. */
public interface ICreateRealCorpCallback {
    void onResult(int code, String message, byte[] corpBriefInfo, byte[] extra);
}

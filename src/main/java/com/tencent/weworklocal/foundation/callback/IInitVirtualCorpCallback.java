package com.tencent.weworklocal.foundation.callback;

/** The corp set up: the result code, the corp's brief info message as bytes and the extra data. */
public interface IInitVirtualCorpCallback {
    void onResult(int code, byte[] corpBriefInfo, byte[] extra);
}

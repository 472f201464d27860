package com.tencent.weworklocal.foundation.callback;

/** The corps found: the result code, the message and the list message as bytes. */
public interface IGetCorpInfoListCommonCallback {
    void onResult(int code, String message, byte[] corpInfoList);
}

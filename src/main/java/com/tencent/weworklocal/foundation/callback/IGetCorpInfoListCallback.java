package com.tencent.weworklocal.foundation.callback;

/** The corp list refreshed: the result code and the list message as bytes. */
public interface IGetCorpInfoListCallback {
    void onResult(int code, byte[] corpInfoList);
}

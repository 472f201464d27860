package com.tencent.weworklocal.foundation.callback;

/** The end of a step on a corp or its application: the result code and the corp's info message as bytes. */
public interface ICreateCorpInfoCallback {
    void onResult(int errorCode, byte[] corpInfo);
}

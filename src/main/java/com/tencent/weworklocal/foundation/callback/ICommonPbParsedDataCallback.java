package com.tencent.weworklocal.foundation.callback;

/** A result code, a message and the parsed answer. */
public interface ICommonPbParsedDataCallback<T> {
    void onResult(int errCode, String msg, T data);
}

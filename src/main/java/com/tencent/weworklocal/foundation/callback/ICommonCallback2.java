package com.tencent.weworklocal.foundation.callback;

/** A result code (0 success) with one value. */
public interface ICommonCallback2 {
    void onResult(int errorCode, int value);
}

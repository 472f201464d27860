package com.tencent.weworklocal.foundation.callback;

/**
 * A result code and a yes/no answer.
 */
public interface ICommonBooleanCallback2 {
    void onResult(int errorCode, boolean result);
}

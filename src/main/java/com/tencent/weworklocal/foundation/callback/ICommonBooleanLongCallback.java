package com.tencent.weworklocal.foundation.callback;

/** A yes/no answer with a number beside it (a time, an id). */
public interface ICommonBooleanLongCallback {
    void onResult(boolean result, long value);
}

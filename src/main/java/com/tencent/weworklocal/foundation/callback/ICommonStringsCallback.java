package com.tencent.weworklocal.foundation.callback;

/**
 * Result code of a call, with the strings it answers (the keyword filter's corrections).
 */
public interface ICommonStringsCallback {
    void onResult(int errorCode, String[] strings);
}

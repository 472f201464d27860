package com.tencent.weworklocal.foundation.callback;

/**
 * Result of a call that answers with a code and one string.
 */
public interface ICommonStringCallback {
    void onResult(int errorCode, String result);
}

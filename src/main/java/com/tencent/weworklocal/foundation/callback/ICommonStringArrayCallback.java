package com.tencent.weworklocal.foundation.callback;

/**
 * Result code, message and a list of strings.
 */
public interface ICommonStringArrayCallback {
    void onResult(int errorCode, String errorMsg, String[] result);
}

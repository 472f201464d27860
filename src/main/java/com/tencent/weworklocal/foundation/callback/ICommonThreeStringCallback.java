package com.tencent.weworklocal.foundation.callback;

/**
 * Result code, message and two more strings.
 */
public interface ICommonThreeStringCallback {
    void onResult(int errorCode, String errorMsg, String first, String second);
}

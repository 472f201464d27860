package com.tencent.weworklocal.foundation.callback;

/**
 * Result code and text of a call; the answer tells whether the listener handled the result (true) or
 * leaves the caller to show it.
 */
public interface ICommonStringWithReturnCallback {
    boolean handleResult(int errorCode, String result);
}

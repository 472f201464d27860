package com.tencent.wework.foundation.callback;

/**
 * Result of a call that answers with a code, one string and one int.
 */
public interface ICommonStringIntCallback {
    void onResult(int errorCode, String result, int value);
}

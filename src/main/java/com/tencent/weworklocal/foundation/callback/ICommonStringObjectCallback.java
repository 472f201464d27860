package com.tencent.weworklocal.foundation.callback;

/**
 * A result code with a string and any objects that go with it (a web page's call gets them back).
 */
public interface ICommonStringObjectCallback {
    void onResult(int errorCode, String message, Object... objects);
}

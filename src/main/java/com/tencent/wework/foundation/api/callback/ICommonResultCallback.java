package com.tencent.wework.foundation.api.callback;

/** The result of a call: its code (0 success) and the text it gives back. */
public interface ICommonResultCallback {
    void onResult(int code, String result);
}

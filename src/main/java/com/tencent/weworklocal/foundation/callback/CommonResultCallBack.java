package com.tencent.weworklocal.foundation.callback;

/**
 * Result code of a call.
 */
public interface CommonResultCallBack {
    void onResult(int result);
}

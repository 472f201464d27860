/*
 * Callback reporting a result code, a code, the remaining time, an extra message and raw bytes.
 */
package com.tencent.weworklocal.foundation.callback;

public interface ISmsLoginVerifyCodeCallback {
    void onResult(int ret, int code, int remainTime, String extraMsg, byte[] bytes);
}

package com.tencent.weworklocal.foundation.callback;

/**
 * A result made of one value.
 */
public interface Callback1 {
    void onResult(Object result);
}

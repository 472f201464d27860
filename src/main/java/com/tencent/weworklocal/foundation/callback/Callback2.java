package com.tencent.weworklocal.foundation.callback;

/**
 * A result made of two values.
 */
public interface Callback2<A, B> {
    void onResult(A first, B second);
}

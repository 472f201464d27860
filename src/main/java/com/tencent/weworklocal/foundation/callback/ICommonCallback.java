package com.tencent.weworklocal.foundation.callback;

/**
 * Generic answer of the core: a code, two numbers and the serialized data.
 */
public interface ICommonCallback {
    void call(int result, long arg1, long arg2, byte[] data);
}

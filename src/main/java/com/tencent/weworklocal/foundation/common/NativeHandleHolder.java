package com.tencent.weworklocal.foundation.common;

/**
 * Base of the Java objects that stand for an object of the native core: it keeps the core's handle,
 * 0 while none is bound.
 */
public class NativeHandleHolder {
    protected long mNativeHandle = 0;

    public long getNativeHandle() {
        return mNativeHandle;
    }
}

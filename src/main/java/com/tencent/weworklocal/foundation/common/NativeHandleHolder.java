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

    /** Lets go of the core's object behind the handle (type tells the core its kind); the handle is 0 after. */
    public void Free(int type) {
        mNativeHandle = 0;
    }
}

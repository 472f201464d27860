package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The native core's proxy service: whether the corp's direct mail goes through the core's mail proxy. */
public class ProxyService extends NativeHandleHolder {

    public ProxyService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public boolean proxyMailIsOpen() {
        return nativeProxyMailIsOpen(mNativeHandle);
    }

    private native boolean nativeProxyMailIsOpen(long handle);
}

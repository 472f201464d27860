package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The native core's gateway proxy service of one profile: whether the app's web traffic goes through the corp's
 * gateway, the local port it listens on, the domains it lets through and its state.
 */
public class ProxyService extends NativeHandleHolder {
    public ProxyService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** All web pages go through the gateway. */
    public boolean proxyForAllWebIsOpen() {
        return nativeProxyForAllWebIsOpen(mNativeHandle);
    }

    /** The corp's web apps go through the gateway. */
    public boolean proxyForH5AppIsOpen() {
        return nativeProxyForH5AppIsOpen(mNativeHandle);
    }

    public int getLocalProxyPort() {
        return nativeGetLocalProxyPort(mNativeHandle);
    }

    /** The gateway's configuration as text. */
    public String getProxyServiceStr() {
        return nativeGetProxyServiceStr(mNativeHandle);
    }

    public String getWhitelistDomains() {
        return nativeGetWhitelistDomains(mNativeHandle);
    }

    /** The gateway's state as text, for the diagnostics. */
    public String getProxyDebugInfo() {
        return nativeGetProxyDebugInfo(mNativeHandle);
    }

    /** The corp's direct mail goes through the core's mail proxy. */
    public boolean proxyMailIsOpen() {
        return nativeProxyMailIsOpen(mNativeHandle);
    }

    private native boolean nativeProxyMailIsOpen(long nativeHandle);

    private native boolean nativeProxyForAllWebIsOpen(long nativeHandle);

    private native boolean nativeProxyForH5AppIsOpen(long nativeHandle);

    private native int nativeGetLocalProxyPort(long nativeHandle);

    private native String nativeGetProxyServiceStr(long nativeHandle);

    private native String nativeGetWhitelistDomains(long nativeHandle);

    private native String nativeGetProxyDebugInfo(long nativeHandle);
}

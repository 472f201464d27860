package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The native core's long-connection (push) service of one profile: its token, its state and the server it is connected to. */
public class PushService extends NativeHandleHolder {
    public PushService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The long connection's token and when it was made (seconds). */
    public static class TokenInfo {
        public String mToken;
        public long mCreateTime;
    }

    public TokenInfo getToken() {
        return nativeGetToken(mNativeHandle);
    }

    public boolean isConnected() {
        return nativeIsConnected(mNativeHandle);
    }

    public String getHost() {
        return nativeGetHost(mNativeHandle);
    }

    public int getPort() {
        return nativeGetPort(mNativeHandle);
    }

    private native TokenInfo nativeGetToken(long nativeHandle);

    private native boolean nativeIsConnected(long nativeHandle);

    private native String nativeGetHost(long nativeHandle);

    private native int nativeGetPort(long nativeHandle);
}

package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;

/** The native core's pre-login configuration (global feature switches), reached through Application. */
public class LoginConfigManager {
    private final long mNativeHandle;

    public LoginConfigManager(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public native boolean GetLocalGlobalFeaturesValueBoolByKey(String key);

    public native String GetLocalGlobalFeaturesValueStringByKey(String key);

    public native long GetLocalGlobalFeaturesValueInt64ByKey(String key);

    public native void clearGlobalFeaturesMap();

    /** The login info the core keeps from before login (host, domains, account). */
    public native WwLoginKeys.LocalLoginInfo getLocalLoginInfo();
}

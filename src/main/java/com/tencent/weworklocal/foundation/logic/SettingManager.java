package com.tencent.weworklocal.foundation.logic;

/** The native core's device settings (docker, proxy SDK, notices), reached through Application. */
public class SettingManager {
    private final long mNativeHandle;

    public SettingManager(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public native int getLocalProxySdkType();

    public native String getCurrentDockerId();

    public native void setDockerId(String dockerId);

    public native void getDockerList(com.tencent.wework.foundation.callback.IGetDockerListCallback callback);

    public native boolean getIsAddAccount();

    public native boolean OtherCorpUnreadHasNew();

    public native void readSystemInfo();

    public native void CloseDisasterNotice();

    public native void ClearDisasterNoticeShowData();
}

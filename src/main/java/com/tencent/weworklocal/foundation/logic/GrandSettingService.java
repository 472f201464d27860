package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The native core's grand settings: the corp-wide switches the server hands down. getService()
 * gives the current profile's.
 */
public class GrandSettingService extends NativeHandleHolder {

    /** Told, once the settings came from the server, whether the corp's customer limit applies. */
    public interface IUpdateCallback {
        void onResult(boolean enabled);
    }

    public GrandSettingService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static GrandSettingService getService() {
        return Profile.getInstance().getServiceManager().GetGrandSettingService();
    }

    public void UpdateFromServer(IUpdateCallback callback) {
        nativeUpdateFromServer(mNativeHandle, callback);
    }

    private native void nativeUpdateFromServer(long handle, IUpdateCallback callback);
}

package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The native core's file service: the confidential-file white list. getService() gives the current profile's.
 */
public class FileService extends NativeHandleHolder {

    public FileService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static FileService getService() {
        return Profile.getInstance().getServiceManager().getFileService();
    }

    public boolean isVidInConfidentialWhiteList() {
        return nativeIsVidInConfidentialWhiteList(mNativeHandle);
    }

    private native boolean nativeIsVidInConfidentialWhiteList(long handle);
}

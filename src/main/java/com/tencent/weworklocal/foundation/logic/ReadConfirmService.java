package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The native core's read confirmation service: whether the corp has read confirmation on for a kind
 * of document. getService() gives the current profile's; null without a profile.
 */
public class ReadConfirmService extends NativeHandleHolder {

    public ReadConfirmService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static ReadConfirmService getService() {
        Profile profile = Profile.getInstance();
        return profile == null ? null : profile.getServiceManager().GetReadConfirmService();
    }

    public boolean IsReadConfirmOpen(int docType) {
        return nativeIsReadConfirmOpen(mNativeHandle, docType);
    }

    private native boolean nativeIsReadConfirmOpen(long handle, int docType);
}

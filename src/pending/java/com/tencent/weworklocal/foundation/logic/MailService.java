package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

public class MailService extends NativeHandleHolder {
    public MailService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static MailService getService() {
        return null;
    }
}

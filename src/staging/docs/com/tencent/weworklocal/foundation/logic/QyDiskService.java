package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

public class QyDiskService extends NativeHandleHolder {
    public QyDiskService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static QyDiskService getService() {
        return null;
    }
}

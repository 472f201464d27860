package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The native core's report service of a profile: the log id that crash and monitor reports carry. */
public class AppReportService extends NativeHandleHolder {
    public AppReportService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public String getLogId() {
        return nativeGetLogId(mNativeHandle);
    }

    private native String nativeGetLogId(long handle);
}

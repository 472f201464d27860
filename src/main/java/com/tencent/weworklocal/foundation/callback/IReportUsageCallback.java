package com.tencent.weworklocal.foundation.callback;

/** The result of reporting a use of a feature. */
public interface IReportUsageCallback {
    void onResult(int errorCode, boolean reported, int usageCount);
}

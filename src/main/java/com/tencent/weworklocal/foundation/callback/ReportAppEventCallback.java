package com.tencent.weworklocal.foundation.callback;

/** The result of reporting an event (a tap on an app card's button) to the corp app's server; 0 means it was taken. */
public interface ReportAppEventCallback {
    void onResult(int errorCode);
}

package com.tencent.weworklocal.foundation.callback;

/** Which of the users asked about are hidden from the login user. */
public interface ICheckUserHiddernCallback {
    void onResult(int errorCode, long[] hiddenUserIds);
}

package com.tencent.weworklocal.foundation.callback;

/**
 * Online status of one user.
 */
public interface IFetchOnlineStatusCallback {
    void onResult(int errorCode, long userId, int onlineStatus);
}

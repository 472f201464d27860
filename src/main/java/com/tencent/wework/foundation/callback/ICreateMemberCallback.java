package com.tencent.wework.foundation.callback;

/** Result of a request that made or changed an item, with its remote id. */
public interface ICreateMemberCallback {
    void onResult(int errorCode, long remoteId, String errorMsg);
}

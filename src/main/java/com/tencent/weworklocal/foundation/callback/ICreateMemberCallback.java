package com.tencent.weworklocal.foundation.callback;

/**
 * Result of an operation that creates something on the server, with its remote id.
 */
public interface ICreateMemberCallback {
    void onResult(int errorCode, long remoteId, String errorMsg);
}

package com.tencent.weworklocal.foundation.callback;

/** Answer of fetching the third-party SDK's raw verify info. */
public interface GetSdkVerifyInfoCallback {
    void onResult(int errorCode, byte[] rawSdkVerifyInfoBuffer);
}

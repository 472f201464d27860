package com.tencent.weworklocal.foundation.callback;

/** The user behind a chat-app authorization code: the result code and the user's info message as bytes. */
public interface IGetUserInfoByWxCodeCallback {
    void onResult(int errorCode, byte[] userInfoBinData);
}

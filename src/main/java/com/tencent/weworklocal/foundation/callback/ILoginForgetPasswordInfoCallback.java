package com.tencent.weworklocal.foundation.callback;

/** How a forgotten password can be reset: the result code and the account's reset info message as bytes. */
public interface ILoginForgetPasswordInfoCallback {
    void onResult(int errorCode, byte[] infoBinData);
}

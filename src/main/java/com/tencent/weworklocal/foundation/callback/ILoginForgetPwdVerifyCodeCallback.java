package com.tencent.weworklocal.foundation.callback;

/** The reset code checked: the result code and the key that allows the new password. */
public interface ILoginForgetPwdVerifyCodeCallback {
    void onResult(int errorCode, String authKey);
}

package com.tencent.weworklocal.foundation.callback;

/** The end of a login with account and password or a token: three result codes (0 first: logged in), the message, and the user's info message as bytes. */
public interface ILoginCheckTokenCallback {
    void onResult(int code1, int code2, int code3, String errorMsg, byte[] userInfoBinData);
}

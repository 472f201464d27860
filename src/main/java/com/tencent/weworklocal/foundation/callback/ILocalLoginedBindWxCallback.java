package com.tencent.weworklocal.foundation.callback;

/** The end of a binding or email step after login: three result codes (0 first: done), the message, and the user's info message as bytes. */
public interface ILocalLoginedBindWxCallback {
    void onResult(int code1, int code2, int code3, String errorMsg, byte[] userInfoBinData);
}

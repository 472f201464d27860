package com.tencent.weworklocal.foundation.callback;

/** The end of a login through the corp's AD domain: three result codes (0 first: logged in), the message, and the user's info message as bytes. */
public interface IADDomainLoginCallback {
    void onResult(int code1, int code2, int code3, String errorMsg, byte[] userInfoBinData);
}

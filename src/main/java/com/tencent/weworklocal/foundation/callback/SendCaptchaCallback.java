package com.tencent.weworklocal.foundation.callback;

/** Answer of sending a captcha: whether the third-party SDK must verify, and its raw verify info. */
public interface SendCaptchaCallback {
    void onResult(int errorCode, boolean needVerifyThirdPartSdkInfo, byte[] rawSdkVerifyInfoBuffer);
}

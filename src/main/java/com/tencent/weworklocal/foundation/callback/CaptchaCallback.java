package com.tencent.weworklocal.foundation.callback;

/** Answer of verifying an entered captcha. */
public interface CaptchaCallback {
    void onResult(int errorCode);
}

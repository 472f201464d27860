/*
 * Stand-in for the native core's third-party message encryption SDK as its verify pages reach it
 * (MessageEncryptService's nativeGetSdkVerifyInfo, nativeSendCaptcha, nativeVerifyCaptcha), which
 * this build can't have. No encryption SDK or its server is here, so each request answers an error
 * (-1) and no verify info.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.weworklocal.foundation.callback.CaptchaCallback;
import com.tencent.weworklocal.foundation.callback.GetSdkVerifyInfoCallback;
import com.tencent.weworklocal.foundation.callback.SendCaptchaCallback;
import com.tencent.weworklocal.foundation.logic.MessageEncryptService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MessageEncryptService.class)
public class ShadowMessageEncryptService {
    @Implementation
    protected void nativeGetSdkVerifyInfo(long nativeHandle, GetSdkVerifyInfoCallback callback) {
        if (callback != null) {
            callback.onResult(-1, null);
        }
    }

    @Implementation
    protected void nativeSendCaptcha(long nativeHandle, SendCaptchaCallback callback) {
        if (callback != null) {
            callback.onResult(-1, false, null);
        }
    }

    @Implementation
    protected void nativeVerifyCaptcha(long nativeHandle, String vcode, CaptchaCallback callback) {
        if (callback != null) {
            callback.onResult(-1);
        }
    }
}

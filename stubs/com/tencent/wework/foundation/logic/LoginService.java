/*
 * Stand-in for the cloud (SaaS) core's login service (com.tencent.wework.foundation.logic.LoginService), which
 * LoginServiceDispacher.getSaasService hands out: the cloud login (by the local core's code, by phone and text
 * code) and the authorisation of a PC login by its QR key. The cloud core is not in this build, so every step
 * answers ERROR_NO_SAAS_CORE (-1) with no login, and the iPad-login-self switch goes nowhere.
 */
package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.callback.ICommonLoginCallback;
import com.tencent.wework.foundation.callback.ILoginAuthErrorCallback;

public class LoginService {
    public static final int ERROR_NO_SAAS_CORE = -1;
    private static final String NO_SAAS_CORE = "no cloud core";

    public void SetIpadLoginSelf(boolean loginSelf) {
    }

    public void Login(String account, String password, ICommonLoginCallback callback) {
        callback.onLogin(ERROR_NO_SAAS_CORE, ERROR_NO_SAAS_CORE, 0, NO_SAAS_CORE);
    }

    /** Step 1 starts the QR login, 2 allows it, 3 refuses it. */
    public void LoginByQrCode(String loginKey, int step, ICommonLoginCallback callback) {
        callback.onLogin(ERROR_NO_SAAS_CORE, ERROR_NO_SAAS_CORE, step, NO_SAAS_CORE);
    }

    public void SmsLoginGetAuthCode(String countryCode, String mobile, ICommonLoginCallback callback) {
        callback.onLogin(ERROR_NO_SAAS_CORE, ERROR_NO_SAAS_CORE, 0, NO_SAAS_CORE);
    }

    public void SmsLoginCheckCaptcha(String countryCode, String mobile, String code, boolean isVoice, String localCode,
                                     ILoginAuthErrorCallback callback) {
        callback.onResult(ERROR_NO_SAAS_CORE, NO_SAAS_CORE, null);
    }
}

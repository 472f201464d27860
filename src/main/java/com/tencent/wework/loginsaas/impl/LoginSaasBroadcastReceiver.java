package com.tencent.wework.loginsaas.impl;

import android.content.Context;

import com.tencent.wework.login.saas.LoginSaasManager;
import com.tencent.wework.loginsaas.api.LoginSaasParm;

import unnamed.LoginSaasCallback;

/** Hands the next SaaS login result that is broadcast (by the phone login or the cloud authorisation) to a choice screen's callback. */
public final class LoginSaasBroadcastReceiver {
    private LoginSaasBroadcastReceiver() {
    }

    public static void send(Context context, LoginSaasCallback callback, int type) {
        LoginSaasManager.regLoginSaasBroadcastReceiver(context, (errorCode, resultType, msg) -> {
            LoginSaasParm parm = new LoginSaasParm();
            parm.type = resultType;
            callback.onResult(errorCode, resultType, msg, parm);
        }, type);
    }
}

package com.tencent.wework.loginsaas.api;

import unnamed.SaasLoginCallbackHelper;
import unnamed.SaasLoginListener;

/**
 * A SaaS (cloud service) sign-in's answer: its result, and the next step when the sign-in asks
 * again (by default, the check runs once more: DefaultImpls.onNext).
 */
public interface SaasLoginCallback extends SaasLoginListener {
    void onResult(int errorLevel, int errorCode, String errorMsg, LoginSaasParm parm);

    void onNext(LoginSaasParm parm, SaasLoginCallback callback);

    @Override
    default void onLoginResult(int resultCode, int subCode, String message, LoginSaasParm param) {
        onResult(resultCode, subCode, message, param);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onNext(SaasLoginCallback self, LoginSaasParm parm, SaasLoginCallback callback) {
            SaasLoginCallbackHelper.onRetry(self, parm, callback);
        }
    }
}

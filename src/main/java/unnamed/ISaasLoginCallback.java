package unnamed;

import com.tencent.wework.loginsaas.api.LoginSaasParm;

/**
 * A SaaS login listener as the contact list writes it: the check's result, and the step taken when the sign-in
 * asks again (SaasLoginCallbackHelper.onRetry checks once more).
 */
public interface ISaasLoginCallback extends SaasLoginListener {
    void onResult(int result, int type, String msg, LoginSaasParm parm);

    void onNeedLogin(LoginSaasParm parm, ISaasLoginCallback callback);

    @Override
    default void onLoginResult(int resultCode, int subCode, String message, LoginSaasParm param) {
        onResult(resultCode, subCode, message, param);
    }
}

package unnamed;

import com.tencent.wework.loginsaas.api.LoginSaasParm;

/**
 * A SaaS login listener as the login choice screen writes it: the login's result (0 done, 2
 * failed, 3 closed), its tips type, a text and the parameters it ran with; and the step taken when
 * the sign-in asks for an authorisation (SaasLoginCallbackHelper checks the login once more).
 */
public interface LoginSaasCallback extends SaasLoginListener {
    void onResult(int result, int tipsType, String content, LoginSaasParm parm);

    void onAuth(LoginSaasParm parm, LoginSaasCallback callback);

    @Override
    default void onLoginResult(int resultCode, int subCode, String message, LoginSaasParm param) {
        onResult(resultCode, subCode, message, param);
    }
}

package unnamed;

import com.tencent.wework.loginsaas.api.LoginSaasParm;

/**
 * What a SaaS login listener does when the sign-in asks it again (a retry, or the scene's login
 * parameters handed back): the login is checked again for the same scene, and the answer goes to
 * the callback given, else to the listener itself.
 */
public final class SaasLoginCallbackHelper {
    private SaasLoginCallbackHelper() {
    }

    public static void onRetry(SaasLoginListener listener, LoginSaasParm param, SaasLoginListener callback) {
        SaasLoginManager.get().checkSaasLoginWithSence(null, param == null ? 0 : param.type,
                callback != null ? callback : listener);
    }

    public static void onLoginParm(SaasLoginListener listener, LoginSaasParm param, SaasLoginListener callback) {
        onRetry(listener, param, callback);
    }
}

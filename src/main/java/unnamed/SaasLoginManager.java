package unnamed;

import android.content.Context;

import com.tencent.wework.loginsaas.api.LoginSaasParm;

/**
 * The SaaS login state under the name its callers use, over the one state SaasManager keeps, and the
 * login check a scene asks for before it goes on. The SaaS sign-in screen itself is a sign-in service
 * that is not rebuilt: a check without a login answers "not logged in" at once.
 */
public final class SaasLoginManager {
    public static final int RESULT_OK = 0;
    public static final int RESULT_NOT_LOGIN = -1;

    private static final SaasLoginManager INSTANCE = new SaasLoginManager();

    private SaasLoginManager() {
    }

    public static SaasLoginManager get() {
        return INSTANCE;
    }

    public static SaasLoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isSaasLogin() {
        return SaasManager.get().isSaasLogin();
    }

    public boolean isSaasRealLogin() {
        return SaasManager.get().isSaasRealLogin();
    }

    /** Logged in with a cached session only, not for real. */
    public boolean isSaasHalfLogin() {
        return isSaasLogin() && !isSaasRealLogin();
    }

    /** Checks the SaaS login for the given scene and tells the listener (which may be null). */
    public void checkSaasLoginWithSence(Context context, int scene, SaasLoginListener listener) {
        LoginSaasParm param = new LoginSaasParm();
        param.type = scene;
        boolean ok = isSaasRealLogin();
        if (listener != null) {
            listener.onLoginResult(ok ? RESULT_OK : RESULT_NOT_LOGIN, 0, ok ? "" : "need_saas_login", param);
        }
    }
}

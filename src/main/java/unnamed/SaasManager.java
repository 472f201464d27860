package unnamed;

/** Whether the account is signed in to the cloud (SaaS) service: its current profile is logged in. */
public final class SaasManager {
    private static final SaasManager INSTANCE = new SaasManager();

    private SaasManager() {
    }

    public static SaasManager getInstance() {
        return INSTANCE;
    }

    public static SaasManager get() {
        return INSTANCE;
    }

    public boolean isSaasLogin() {
        return AccountManager.isCurrentProfileLogin();
    }

    /** Signed in for real (not only a cached SaaS session): the current profile is logged in. */
    public boolean isSaasRealLogin() {
        return isSaasLogin();
    }

    /**
     * The SaaS login scene a call's creation is checked under. The tree holds no scene of its own
     * for calls (the scene only travels in the login's LoginSaasParm.type), so it is 1000, the
     * scene the other login checks fall back to, for external and internal calls alike.
     */
    public int getSenceForCreateVoip(boolean isExternal, boolean needConfirm) {
        return 1000;
    }

    /** Checks the cloud (SaaS) sign-in for the scene (SaasLoginManager); the listener hears the result. */
    public void checkSaasLoginWithSence(android.content.Context context, int scene, SaasLoginListener listener) {
        SaasLoginManager.get().checkSaasLoginWithSence(context, scene, listener);
    }

    /** The same account signed in again: its cloud service (SaaS) sign-in is checked again. */
    public void recoveryLoginSaas() {
        SaasLoginManager.get().checkSaasLoginWithSence(null, 0, null);
    }

    /**
     * Signs in to the cloud service (SaaS) without a phone step (the phone login page's auto login, with the local
     * core's code for the text code); the callback gets the result code and the scene.
     */
    public void autoLoginSaas(com.tencent.wework.loginsaas.api.SaasLoginCallback callback) {
        com.tencent.wework.login.saas.LoginSaasByPhoneActivity.autoLoginSaas(0, (errorCode, type, msg) -> {
            com.tencent.wework.loginsaas.api.LoginSaasParm parm = new com.tencent.wework.loginsaas.api.LoginSaasParm();
            parm.type = type;
            callback.onResult(errorCode, type, msg, parm);
        });
    }
}

package unnamed;

/** Holds the callback of whoever opened the SaaS login choice, which the screen answers once. */
public final class LoginSaasCallbackHolder {
    private static final LoginSaasCallbackHolder INSTANCE = new LoginSaasCallbackHolder();
    private LoginSaasCallback callback;

    private LoginSaasCallbackHolder() {
    }

    public static LoginSaasCallbackHolder getInstance() {
        return INSTANCE;
    }

    public LoginSaasCallback getCallback() {
        return callback;
    }

    public void setCallback(LoginSaasCallback callback) {
        this.callback = callback;
    }
}

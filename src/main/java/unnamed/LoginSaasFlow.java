package unnamed;

import com.tencent.wework.loginsaas.api.LoginSaasParm;

/** The steps of the SaaS login choice for a PC's login (type 3). */
public final class LoginSaasFlow {
    private LoginSaasFlow() {
    }

    /** The user closed the choice: the PC is not let in. */
    public static void cancel(LoginSaasParm parm, LoginSaasCallback callback) {
        if (callback != null) {
            callback.onResult(3, parm.type, "cancel", parm);
        }
    }

    /** The PC's login asks for the authorisation, which the callback takes up. */
    public static void startPcAuth(LoginSaasParm parm, LoginSaasCallback callback) {
        if (callback != null) {
            callback.onAuth(parm, callback);
        }
    }
}

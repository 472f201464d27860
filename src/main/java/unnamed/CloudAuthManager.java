package unnamed;

import android.content.Context;

import com.tencent.wework.login.saas.LoginSaasByPhoneActivity;
import com.tencent.wework.login.saas.LoginSaasManager;
import com.tencent.wework.loginsaas.api.LoginSaasParm;

/**
 * The cloud authorisation: the cloud service is signed in to with the signed-in account (the
 * local core's code, as the automatic cloud login does), and the outcome is broadcast as the phone
 * login's is (0 done, 2 failed).
 */
public final class CloudAuthManager {
    private static final CloudAuthManager INSTANCE = new CloudAuthManager();

    private CloudAuthManager() {
    }

    public static CloudAuthManager getInstance() {
        return INSTANCE;
    }

    public void startAuth(Context context, LoginSaasParm parm) {
        final Context appContext = context.getApplicationContext();
        LoginSaasByPhoneActivity.autoLoginSaas(parm.type, (errorCode, type, msg) ->
                LoginSaasManager.sendLoginSaasBroadcast(appContext, errorCode == 0 ? 0 : 2, type, msg, 1));
    }
}

package unnamed;

import com.tencent.wework.loginsaas.api.LoginSaasParm;

/**
 * Told how a SaaS login check ended: result 0 is a login that holds; any other result stops the
 * step that asked, with its sub code, message and the login parameters of the scene.
 */
public interface SaasLoginListener {
    void onLoginResult(int resultCode, int subCode, String message, LoginSaasParm param);
}

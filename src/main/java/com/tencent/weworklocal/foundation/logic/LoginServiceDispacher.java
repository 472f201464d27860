package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.callback.ICommonLoginCallback;
import com.tencent.weworklocal.foundation.callback.IExchangeStCallback;
import com.tencent.weworklocal.foundation.callback.IExchangeStCallback2;
import com.tencent.weworklocal.foundation.callback.ILoginAuthErrorCallback;
import com.tencent.weworklocal.foundation.callback.ILogoutCallback;

/**
 * The login service that the profile's service manager hands out: the local core's login calls go
 * to the native service, the cloud (SaaS) ones to the cloud core's. The cloud core is not in this
 * build, so its calls fail with ERROR_NO_SAAS_CORE, log out at once and encrypt nothing.
 */
public class LoginServiceDispacher extends LoginService {
    public static final int ERROR_NO_SAAS_CORE = -1;

    private static final com.tencent.wework.foundation.logic.LoginService SAAS_SERVICE = new com.tencent.wework.foundation.logic.LoginService();

    /** The cloud core's own login service (its stand-in: every step answers an error). */
    public static com.tencent.wework.foundation.logic.LoginService getSaasService() {
        return SAAS_SERVICE;
    }

    public LoginServiceDispacher(long nativeHandle) {
        super(nativeHandle);
    }

    @Override
    public void RequestLoginKeysForSaas(boolean withUserInfo, IExchangeStCallback2 callback) {
        callback.onResult(ERROR_NO_SAAS_CORE, "", null, null, null);
    }

    @Override
    public void ExchangeStForSaas(IExchangeStCallback callback) {
        callback.onResult(ERROR_NO_SAAS_CORE, null, null);
    }

    @Override
    public void ExchangeStWithBizId(String bizId, IExchangeStCallback callback) {
        callback.onResult(ERROR_NO_SAAS_CORE, null, null);
    }

    @Override
    public void LoginSaas(String account, String password, boolean remember, ICommonLoginCallback callback) {
        callback.onLogin(ERROR_NO_SAAS_CORE, ERROR_NO_SAAS_CORE, 0, "");
    }

    @Override
    public void LogoutSaas(boolean ensure, boolean unInitSdk, ILogoutCallback callback) {
        callback.onLogout();
    }

    @Override
    public void LogoutSaas(int subBizType, boolean ensure, ILogoutCallback callback) {
        callback.onLogout();
    }

    @Override
    public void LoginSaasByQrCode(String qrCode, int type, ILoginAuthErrorCallback callback) {
        callback.onResult(ERROR_NO_SAAS_CORE, "", null);
    }

    @Override
    public byte[] AuthAesEncryptForSaas(byte[] data, byte[] key) {
        return null;
    }

    @Override
    public byte[] CalcCSTForSaas(WwLoginKeys.LoginKeys loginKeys, long vid) {
        return null;
    }

    @Override
    public void SetIpadLoginSelfForSaas(boolean ipadSelf) {
    }
}

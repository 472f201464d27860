/*
 * Connects Java callers to a native login engine. Each public method serializes its nano protobuf
 * arguments to bytes where needed. It then passes them, together with the stored native handle, to
 * a private native method and returns the native result directly or through a callback. When
 * native code reports a result as raw byte arrays, an anonymous adapter parses the bytes into
 * LoginKeys, UserInfo or LoginAuthError messages, logs any parse exception, and still calls the
 * caller's callback with null for each part that failed. Most public methods call
 * Check.ensureInMainThread before crossing into native code. Instances come from getService or
 * getTempService, which pick the login service of the current or the temporary profile, and
 * subclasses supply the Saas-named abstract methods.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.callback.ICommonPbDataCallback;
import com.tencent.wework.foundation.model.pb.CliInfoProtocol;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Crtxcgi;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.PhoneItemProtocol;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.callback.ApplyNewDeviceCallBack;
import com.tencent.weworklocal.foundation.callback.IADDomainLoginCallback;
import com.tencent.weworklocal.foundation.callback.IApplyDeviceListCallback;
import com.tencent.weworklocal.foundation.callback.ICommonCallback2;
import com.tencent.weworklocal.foundation.callback.ICommonDataListCallback;
import com.tencent.weworklocal.foundation.callback.ICommonLogin3rdAppCallback;
import com.tencent.weworklocal.foundation.callback.ICommonLoginCallback;
import com.tencent.weworklocal.foundation.callback.ICommonLoginWithUserInfoCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultWithMessageCallback;
import com.tencent.weworklocal.foundation.callback.IExchangeStCallback;
import com.tencent.weworklocal.foundation.callback.IExchangeStCallback2;
import com.tencent.weworklocal.foundation.callback.IFetchDomainsCallback;
import com.tencent.weworklocal.foundation.callback.IFindUserAccountCallBack;
import com.tencent.weworklocal.foundation.callback.IGetUserIdByAliasCallBack;
import com.tencent.weworklocal.foundation.callback.IGetUserInfoByWxCodeCallback;
import com.tencent.weworklocal.foundation.callback.ILocalBeforeLoginSearchCallback;
import com.tencent.weworklocal.foundation.callback.ILocalLoginedBindWxCallback;
import com.tencent.weworklocal.foundation.callback.ILoginAuthErrorCallback;
import com.tencent.weworklocal.foundation.callback.ILoginByQrCodeCallback;
import com.tencent.weworklocal.foundation.callback.ILoginCallback;
import com.tencent.weworklocal.foundation.callback.ILoginCheckTokenCallback;
import com.tencent.weworklocal.foundation.callback.ILoginForgetPasswordInfoCallback;
import com.tencent.weworklocal.foundation.callback.ILoginForgetPwdVerifyCodeCallback;
import com.tencent.weworklocal.foundation.callback.ILogoutCallback;
import com.tencent.weworklocal.foundation.callback.IModifyPasswordCallback;
import com.tencent.weworklocal.foundation.callback.ISmsLoginVerifyCodeCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.DomainInfo;
import com.tencent.weworklocal.foundation.utils.PbConverterUtil;

import java.util.List;

import unnamed.Logger2;

import wwkauth.Wwauthdef;

/**
 * Abstract: a subclass must provide the Saas-named methods declared abstract below. Every concrete
 * instance method here works through mNativeHandle, the field inherited from NativeHandleHolder
 * that the constructor sets.
 */
public abstract class LoginService extends NativeHandleHolder {
    private static final String TAG = "LoginService";
    public static final int LOGIN_TYPE_SCAN = 1;
    public static final int LOGIN_TYPE_LOGIN = 2;
    public static final int LOGIN_TYPE_REFUSE = 3;
    /**
     * Device type codes. In hex, the platform codes run from 0x10001 to 0x10004 and from 0x20001
     * to 0x20003, so each run shares its high 16 bits and differs only in the low bits. The
     * invalid code 0 and the lock codes 1 to 4 fit in the low 16 bits alone.
     */
    public static final int LOGIN_DEVICE_TYPE_INVALID = 0;
    public static final int LOGIN_DEVICE_TYPE_MULTI = 1;
    public static final int LOGIN_DEVICE_TYPE_PC_LOCK = 2;
    public static final int LOGIN_DEVICE_TYPE_MAC_LOCK = 3;
    public static final int LOGIN_DEVICE_TYPE_LINUX_LOCK = 4;
    public static final int LOGIN_DEVICE_TYPE_PC = 65537;
    public static final int LOGIN_DEVICE_TYPE_MAC = 65538;
    public static final int LOGIN_DEVICE_TYPE_WEB = 65539;
    public static final int LOGIN_DEVICE_TYPE_LINUX = 65540;
    /**
     * setReqDetail stamps this value into the cliInfo of every LocalSearchReq it prepares, so
     * localBeforeLoginSearch always reports this device type.
     */
    public static final int LOGIN_DEVICE_TYPE_ANDROID = 131073;
    public static final int LOGIN_DEVICE_TYPE_IOS = 131074;
    public static final int LOGIN_DEVICE_TYPE_IPAD = 131075;

    /**
     * Stores the handle that every instance native call below passes as its first argument; its
     * value is not checked here.
     */
    public LoginService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /**
     * Walks from the Application singleton through the profile manager, the current profile and
     * its service manager. A null at any step throws NullPointerException here instead of
     * returning null.
     */
    public static LoginService getService() {
        return Application.getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetLoginService();
    }

    /**
     * Uses the same chain as getService but goes through the temporary profile, so the returned
     * service and its native handle belong to that profile rather than the current one.
     */
    public static LoginService getTempService() {
        return Application.getInstance()
                .GetProfileManager()
                .GetTemporaryProfile()
                .getServiceManager()
                .GetLoginService();
    }

    /**
     * Raw callback shape used by the exchange and request-keys natives: keys and user info arrive
     * as serialized bytes. The adapters in ExchangeSt, ExchangeSmartProxySt and RequestLoginKeys
     * parse these bytes before calling the public IExchangeStCallback or IExchangeStCallback2.
     */
    public interface IInnerExchangeStCallback {
        void onResult(int result, byte[] keys, byte[] userInfo);
    }

    /**
     * Static, so it needs neither an instance nor a handle; the hosts array goes to native code
     * unchanged.
     */
    public static void detectAgentDomainCache(String[] hosts) {
        Check.ensureInMainThread();
        nativeDetectAgentDomainCache(hosts);
    }

    /**
     * Overwrites req.cliInfo and req.bundleId on the caller's own request object, replacing any
     * values the caller set there. devType is always the Android code, and devId and bundleId are
     * converted with StringUtil.toBytes.
     */
    private static void setReqDetail(WwLoginKeys.LocalSearchReq req) {
        WwLoginKeys.LocalSearchCliInfo cliInfo = new WwLoginKeys.LocalSearchCliInfo();
        cliInfo.devType = LOGIN_DEVICE_TYPE_ANDROID;
        cliInfo.devId = StringUtil.toBytes(WwUtil.getImei(false, false));
        // Joins the version name and build number with a dot: a version name of 3.1 and a build
        // number of 200 give the bytes of "3.1.200". String.getBytes here uses the platform
        // default charset.
        cliInfo.cliVer = (WwUtil.getVersionName() + "." + WwUtil.buildNumber).getBytes();

        req.cliInfo = cliInfo;
        req.bundleId = StringUtil.toBytes(WwUtil.packageName);
    }

    /**
     * The adapter performs the refresh even when callback is null, so passing null still updates
     * domain state on a matching return code.
     */
    public void FetchDomainsByAdminHost(WwLoginKeys.HostInfo hostInfo, IFetchDomainsCallback callback) {
        Check.ensureInMainThread();
        nativeFetchDomainsByAdminHost(mNativeHandle, MessageNano.toByteArray(hostInfo), new IFetchDomainsCallback() {
            @Override
            public void onResult(int retCode, int oldTgtVer, int tgtVer, byte[] tgtBinData) {
                // Only codes 0 and 154 trigger the refresh; any other code is just forwarded. The
                // refresh runs before the caller's callback, so the callback already sees
                // refreshed DomainInfo and an emptied global features map.
                if (retCode == 0 || retCode == 154) {
                    DomainInfo.forceRefreshDomainInfoFromNative();
                    Application.getInstance().GetLoginConfigManager().clearGlobalFeaturesMap();
                }
                if (callback != null) {
                    callback.onResult(retCode, oldTgtVer, tgtVer, tgtBinData);
                }
            }
        });
    }

    /**
     * Differs from the two-argument variant in two ways: it sends domainHost to
     * nativeFetchDomains, and on success it refreshes only DomainInfo, leaving the global features
     * map untouched.
     */
    public void FetchDomainsByAdminHost(WwLoginKeys.HostInfo hostInfo, String domainHost, IFetchDomainsCallback callback) {
        Check.ensureInMainThread();
        nativeFetchDomains(mNativeHandle, MessageNano.toByteArray(hostInfo), domainHost, new IFetchDomainsCallback() {
            @Override
            public void onResult(int retCode, int oldTgtVer, int tgtVer, byte[] tgtBinData) {
                if (retCode == 0 || retCode == 154) {
                    DomainInfo.forceRefreshDomainInfoFromNative();
                }
                if (callback != null) {
                    callback.onResult(retCode, oldTgtVer, tgtVer, tgtBinData);
                }
            }
        });
    }

    /**
     * The Saas-named methods are abstract and each subclass supplies them; none of the concrete
     * methods in this class calls them.
     */
    public abstract void RequestLoginKeysForSaas(boolean withUserInfo, IExchangeStCallback2 callback);

    public abstract void ExchangeStForSaas(IExchangeStCallback callback);

    /**
     * Passes corpId, vid and account to native code in the order given, with the callback
     * unwrapped.
     */
    public void switchAccountLogin(long corpId, long vid, String account, ILoginCheckTokenCallback callback) {
        nativeSwitchAccountLogin(mNativeHandle, corpId, vid, account, callback);
    }

    public abstract void ExchangeStWithBizId(String bizId, IExchangeStCallback callback);

    public abstract void LoginSaas(String account, String password, boolean remember, ICommonLoginCallback callback);

    public abstract void LogoutSaas(boolean ensure, boolean unInitSdk, ILogoutCallback callback);

    public abstract void LogoutSaas(int subBizType, boolean ensure, ILogoutCallback callback);

    public abstract void LoginSaasByQrCode(String qrCode, int type, ILoginAuthErrorCallback callback);

    public abstract byte[] AuthAesEncryptForSaas(byte[] data, byte[] key);

    public abstract byte[] CalcCSTForSaas(WwLoginKeys.LoginKeys loginKeys, long vid);

    public abstract void SetIpadLoginSelfForSaas(boolean ipadSelf);

    /**
     * Returns whatever byte array native code produces; neither data nor key is checked here.
     */
    public byte[] AuthAesEncrypt(byte[] data, byte[] key) {
        Check.ensureInMainThread();
        return nativeAuthAesEncrypt(mNativeHandle, data, key);
    }

    /**
     * A null loginKeys returns null at once without touching native code. Otherwise the keys are
     * serialized and sent together with vid.
     */
    public byte[] CalcCST(WwLoginKeys.LoginKeys loginKeys, long vid) {
        Check.ensureInMainThread();
        if (loginKeys == null) {
            return null;
        }

        return nativeCalcCST(mNativeHandle, MessageNano.toByteArray(loginKeys), vid);
    }

    /**
     * The adapter only translates bytes. If callback is null, the native result is dropped without
     * being parsed at all.
     */
    public void ExchangeSmartProxySt(IExchangeStCallback callback) {
        Check.ensureInMainThread();
        nativeExchangeSmartProxySt(mNativeHandle, new IInnerExchangeStCallback() {
            @Override
            public void onResult(int result, byte[] binKeys, byte[] binUserInfo) {
                if (callback != null) {
                    WwLoginKeys.LoginKeys loginKeys = null;
                    Common.UserInfo userInfo = null;
                    // Both parses share one try block. If converting binKeys throws, the UserInfo
                    // parse is skipped and both values stay null. A failure on binUserInfo alone
                    // still leaves loginKeys set.
                    try {
                        loginKeys = PbConverterUtil.convertToSaasPb(WwLoginKeys.LoginKeys.class, binKeys);
                        userInfo = Common.UserInfo.parseFrom(binUserInfo);
                    } catch (Exception e) {
                        Logger2.logException(TAG, "ExchangeSmartProxySt", e);
                    }
                    // Runs after the try block, so the caller receives result in every case, with
                    // null for whatever failed to parse.
                    callback.onResult(result, loginKeys, userInfo);
                }
            }
        });
    }

    /**
     * Uses the same adapter as ExchangeSmartProxySt but calls nativeExchangeSt. Only the log text
     * differs, which keeps the two distinguishable in logs.
     */
    public void ExchangeSt(IExchangeStCallback callback) {
        Check.ensureInMainThread();
        nativeExchangeSt(mNativeHandle, new IInnerExchangeStCallback() {
            @Override
            public void onResult(int result, byte[] binKeys, byte[] binUserInfo) {
                if (callback != null) {
                    WwLoginKeys.LoginKeys loginKeys = null;
                    Common.UserInfo userInfo = null;
                    try {
                        loginKeys = PbConverterUtil.convertToSaasPb(WwLoginKeys.LoginKeys.class, binKeys);
                        userInfo = Common.UserInfo.parseFrom(binUserInfo);
                    } catch (Exception e) {
                        Logger2.logException(TAG, "ExchangeSt 1 param", e);
                    }
                    callback.onResult(result, loginKeys, userInfo);
                }
            }
        });
    }

    /**
     * Marked deprecated; passes confirm straight to native code and returns nothing.
     */
    @Deprecated
    public void FetchDomainsConfirmLogin(boolean confirm) {
        Check.ensureInMainThread();
        nativeFetchDomainsConfirmLogin(mNativeHandle, confirm);
    }

    /**
     * Returns the native string unchanged. This method and the mail variant differ only in which
     * native method they call.
     */
    public String GetSaasCgiWhitelist() {
        Check.ensureInMainThread();
        return nativeGetSaasCgiWhitelist(mNativeHandle);
    }

    public String GetSaasCgiWhitelistForMail() {
        Check.ensureInMainThread();
        return nativeGetSaasCgiWhitelistForMail(mNativeHandle);
    }

    /**
     * Reports through ILogoutCallback, handed to native code without an adapter.
     */
    public void Logout(ILogoutCallback callback) {
        Check.ensureInMainThread();
        nativeLogout(mNativeHandle, callback);
    }

    /**
     * Passes wice to the native parameter named clearCache and reports through an
     * ICommonLoginCallback instead of an ILogoutCallback.
     */
    public void Logout(ICommonLoginCallback callback, boolean wice) {
        Check.ensureInMainThread();
        nativeSwitchAccountLogout(mNativeHandle, wice, callback);
    }

    /**
     * Native code reports the user info as bytes. The adapter parses them into Common.UserInfo and
     * passes the three codes, the message and the trailing string through unchanged.
     */
    public void LoginWithWxLoginData(Wwauthdef.LocalWxLoginData loginData, boolean flag, ICommonLoginWithUserInfoCallback callback) {
        Check.ensureInMainThread();
        nativeLoginWithWxLoginData(mNativeHandle, MessageNano.toByteArray(loginData), flag, new IInnerCommonLoginWithUserInfoCallback() {
            @Override
            public void onLogin(int code1, int code2, int code3, String ErrMsg, byte[] userInfoBinData, String password) {
                if (callback != null) {
                    Common.UserInfo userInfo = null;
                    try {
                        userInfo = Common.UserInfo.parseFrom(userInfoBinData);
                    } catch (Exception e) {
                        Logger2.logException(TAG, "LoginWithWxLoginData", e);
                    }
                    callback.onLogin(code1, code2, code3, ErrMsg, userInfo, password);
                }
            }
        });
    }

    //登录到企业微信
    public void GetTgtByWxInfoAndPsw(String account, String password, Wwauthdef.LocalWxInfo localWxInfo, ICommonLoginWithUserInfoCallback callback) {
        // Follows the same adapter pattern as LoginWithWxLoginData. The bytes the native side
        // names loginKeyBinData are parsed as Common.UserInfo, and the trailing string named token
        // becomes the callback's last argument.
        Check.ensureInMainThread();
        nativeGetTgtByWxInfoAndPsw(mNativeHandle, account, password, MessageNano.toByteArray(localWxInfo), new IInnerCommonLoginWithUserInfoCallback() {
            @Override
            public void onLogin(int code1, int code2, int code3, String ErrMsg, byte[] loginKeyBinData, String token) {
                if (callback != null) {
                    Common.UserInfo userInfo = null;
                    try {
                        userInfo = Common.UserInfo.parseFrom(loginKeyBinData);
                    } catch (Exception e) {
                        Logger2.logException(TAG, "GetTgtByWxInfoAndPsw", e);
                    }
                    callback.onLogin(code1, code2, code3, ErrMsg, userInfo, token);
                }
            }
        });
    }

    /**
     * Reads the long from native code on every call; nothing is cached on the Java side.
     */
    public long getCurrentLoginVid() {
        Check.ensureInMainThread();
        return nativeGetCurrentLoginVid(mNativeHandle);
    }

    public void reportClientLog(Crtxcgi.ClientLog clientLog, ICommonCallback2 callback) {
        Check.ensureInMainThread();
        nativeReportClientLog(mNativeHandle, MessageNano.toByteArray(clientLog), callback);
    }

    /**
     * Calls a native method that takes no handle, so this report does not depend on this
     * instance's handle.
     */
    public void reportNetStatusClientLog() {
        Check.ensureInMainThread();
        nativeReportNetStatusClientLog();
    }

    /**
     * Synchronous: the native string is returned directly, so the call blocks until native code
     * returns. testConnect below works the same way.
     */
    public String testPing() {
        Check.ensureInMainThread();
        return nativeTestPing(mNativeHandle);
    }

    public String testConnect() {
        Check.ensureInMainThread();
        return nativeTestConnect(mNativeHandle);
    }

    /**
     * Overload that takes a key: HashKey goes to nativeExchangeStWithId, and the result is adapted
     * exactly as in the no-argument ExchangeSt, including the shared try block.
     */
    public void ExchangeSt(String HashKey, IExchangeStCallback callback) {
        Check.ensureInMainThread();
        nativeExchangeStWithId(mNativeHandle, HashKey, new IInnerExchangeStCallback() {
            @Override
            public void onResult(int result, byte[] binKeys, byte[] binUserInfo) {
                if (callback != null) {
                    WwLoginKeys.LoginKeys loginKeys = null;
                    Common.UserInfo userInfo = null;
                    try {
                        loginKeys = PbConverterUtil.convertToSaasPb(WwLoginKeys.LoginKeys.class, binKeys);
                        userInfo = Common.UserInfo.parseFrom(binUserInfo);
                    } catch (Exception e) {
                        Logger2.logException(TAG, "ExchangeSt 2 param", e);
                    }
                    callback.onResult(result, loginKeys, userInfo);
                }
            }
        });
    }

    /**
     * The lambda implements IInnerLogin3rdAppCallback. Only bufKey is parsed, into LoginKeys; the
     * three codes and text pass through. If the conversion throws, the caller gets null keys with
     * the original codes.
     */
    public void loginBy3rdAppCode(String appid, String code, ICommonLogin3rdAppCallback callback) {
        Check.ensureInMainThread();
        nativeLoginBy3rdAppCode(mNativeHandle, appid, code, (retCode, oldVer, newVer, text, bufKey) -> {
            if (callback != null) {
                WwLoginKeys.LoginKeys localKey = null;
                try {
                    localKey = PbConverterUtil.convertToSaasPb(WwLoginKeys.LoginKeys.class, bufKey);
                } catch (Exception e) {
                    Logger2.logException(TAG, "loginBy3rdAppCode", e);
                }
                callback.onLogin(retCode, oldVer, newVer, text, localKey);
            }
        });
    }

    public void ReGetGetCorpBriefInfo(ILoginCheckTokenCallback callback) {
        Check.ensureInMainThread();
        nativeReGetGetCorpBriefInfo(mNativeHandle, callback);
    }

    /**
     * str and str2 go to native code unchanged, and the result reaches the caller's callback
     * without an adapter.
     */
    public void localLoginedBindWx(String str, String str2, boolean mobile, ILocalLoginedBindWxCallback callback) {
        Check.ensureInMainThread();
        nativeLocalLoginedBindWx(mNativeHandle, str, str2, mobile, callback);
    }

    /**
     * setReqDetail runs before serialization, so the bytes sent to native code always carry the
     * client info and bundle id it sets. As a side effect, the caller's req object is changed.
     */
    public void localBeforeLoginSearch(WwLoginKeys.LocalSearchReq req, ILocalBeforeLoginSearchCallback callback) {
        Check.ensureInMainThread();
        setReqDetail(req);
        nativeLocalBeforeLoginSearch(mNativeHandle, MessageNano.toByteArray(req), callback);
    }

    /**
     * The phone item is serialized to bytes and type is passed unchanged. CheckCaptcha below
     * serializes the same message kind and adds the code string.
     */
    public void GetCaptcha(PhoneItemProtocol.PhoneItem phoneItem, int type, ILoginCallback callback) {
        Check.ensureInMainThread();
        nativeGetCaptcha(mNativeHandle, MessageNano.toByteArray(phoneItem), type, callback);
    }

    public void CheckCaptcha(PhoneItemProtocol.PhoneItem phoneItem, String code, ILoginCallback callback) {
        Check.ensureInMainThread();
        nativeCheckCaptcha(mNativeHandle, MessageNano.toByteArray(phoneItem), code, callback);
    }

    /**
     * vid is a String here, unlike the long vid values that other methods in this class take.
     */
    public void CheckToken(String token, String vid, ILoginCallback callback) {
        Check.ensureInMainThread();
        nativeCheckToken(mNativeHandle, token, vid, callback);
    }

    public void LoginByWxCode(String code, String state, ILoginCallback callback) {
        Check.ensureInMainThread();
        nativeLoginByWxCode(mNativeHandle, code, state, callback);
    }


    public void GetUserInfoByWxCode(String code, String state, IGetUserInfoByWxCodeCallback callback) {
        Check.ensureInMainThread();
        nativeGetUserInfoByWxCode(mNativeHandle, code, state, callback);
    }

    /**
     * Same as GetUserInfoByWxCode, with an extra rsa string passed through to the native call.
     */
    public void GetUserInfoByWxCodeRsa(String code, String state, String rsa, IGetUserInfoByWxCodeCallback callback) {
        Check.ensureInMainThread();
        nativeGetUserInfoByWxCodeRsa(mNativeHandle, code, state, rsa, callback);
    }

    /*
    * 给定员工帐号，向员工所在设备发起“共同使用”的申请
    * */
    public void applyNewDevice(String account, ApplyNewDeviceCallBack callBack) {
        Check.ensureInMainThread();
        nativeApplyNewDevice(mNativeHandle, account, callBack);
    }

    /*
        根据用户名、手机号、邮箱地址，找到员工帐号
    */
    public void findUserAccount(String userName, String phoneNumber, String areacode, String email, IFindUserAccountCallBack callBack) {
        Check.ensureInMainThread();
        nativeFindUserAccount(mNativeHandle, userName, phoneNumber, areacode, email, callBack);
    }

    /*
        根据微信 id 找到员工帐号及id
    */
    public void getUserIdByAlias(String alias, int alias_type, String areacode, IGetUserIdByAliasCallBack callback) {
        Check.ensureInMainThread();
        nativeGetUserIdByAlias(mNativeHandle, alias, alias_type, areacode, callback);
    }

    /**
     * The four forgot-password methods each make one independent native call. Nothing in this
     * class enforces an order between them.
     */
    public void loginForgetPasswordInfo(String account, ILoginForgetPasswordInfoCallback callback) {
        Check.ensureInMainThread();
        nativeLoginForgetPasswordInfo(mNativeHandle, account, callback);
    }


    public void loginForgetPasswordGetAuthCode(int type, String account, String mobile, String email, String useVid, String extra, ICommonLoginCallback callback) {
        Check.ensureInMainThread();
        nativeLoginForgetPasswordGetAuthCode(mNativeHandle, type, account, mobile, email, useVid, extra, callback);
    }

    /**
     * Takes account before type, the reverse of loginForgetPasswordGetAuthCode; the native call
     * follows this method's own order.
     */
    public void loginForgetPasswordVerifyAuthCode(String account, int type, String mobile, String email, ILoginForgetPwdVerifyCodeCallback callback) {
        Check.ensureInMainThread();
        nativeLoginForgetPasswordVerifyAuthCode(mNativeHandle, account, type, mobile, email, callback);
    }

    /**
     * The new password arrives as a byte array rather than a String and is forwarded without
     * conversion.
     */
    public void loginForgetPasswordModifyPassword(byte[] pass, String strInput, String mobile, String email, IModifyPasswordCallback callback) {
        Check.ensureInMainThread();
        nativeLoginForgetPasswordModifyPassword(mNativeHandle, pass, strInput, mobile, email, callback);
    }

    /*
    * 企业微信 AD 域密码登录
    * */
    public void adDomainLogin(String account, String password, Wwauthdef.LocalWxInfo wxInfo, String extraInfo, IADDomainLoginCallback callback) {
        // A null wxInfo is sent as a null byte array instead of being serialized; every other
        // argument passes through unchanged.
        Check.ensureInMainThread();
        nativeADDomainLogin(mNativeHandle, account, password, wxInfo == null ? null : MessageNano.toByteArray(wxInfo), extraInfo, callback);
    }


    /**
     * The lambda implements ICommonPbDataCallback and parses AuthErrorBufData into LoginAuthError.
     * On a parse exception it logs through logFailure with an empty tag and still reports retCode
     * and tipsMsg, with a null error object.
     */
    public void LoginByQrCodeWithToken(String qrCode, int loginType, String data, ILoginAuthErrorCallback callback) {
        Check.ensureInMainThread();
        nativeLoginByQrCodeWithToken(mNativeHandle, qrCode, loginType, data, (retCode, tipsMsg, AuthErrorBufData) -> {
            LocalJNI.LoginAuthError loginAuthError = null;
            try {
                loginAuthError = LocalJNI.LoginAuthError.parseFrom(AuthErrorBufData);
            } catch (Exception e) {
                Logger2.logFailure("", "LoginByQrCode()->onResult:", e);
            }
            callback.onResult(retCode, tipsMsg, loginAuthError);
        });
    }

    /**
     * Concrete overload, told apart from the abstract LoginSaasByQrCode by its callback type. It
     * passes ILoginByQrCodeCallback straight to nativeLoginByQrCode.
     */
    public void LoginSaasByQrCode(String qrCode, int loginType, ILoginByQrCodeCallback callback) {
        Check.ensureInMainThread();
        nativeLoginByQrCode(mNativeHandle, qrCode, loginType, callback);
    }

    public void SidAuthVidPwd(String sid, ILoginCheckTokenCallback callback) {
        Check.ensureInMainThread();
        nativeSidAuthVidPwd(mNativeHandle, sid, callback);
    }

    /**
     * This method and the other email methods below all report through
     * ILocalLoginedBindWxCallback, forwarded to native code without an adapter.
     */
    public void authCheckDeviceSendEmailAuthCode(String email, ILocalLoginedBindWxCallback callback) {
        Check.ensureInMainThread();
        nativeAuthCheckDeviceSendEmailAuthCode(mNativeHandle, email, callback);
    }


    public void authCheckDeviceEmail(String email, String code, ILocalLoginedBindWxCallback callback) {
        Check.ensureInMainThread();
        nativeAuthCheckDeviceEmail(mNativeHandle, email, code, callback);
    }

    public void authBindEmail(String email, String code, ILocalLoginedBindWxCallback callback) {
        Check.ensureInMainThread();
        nativeAuthBindEmail(mNativeHandle, email, code, callback);
    }

    /**
     * remember goes into the native parameter named check.
     */
    public void ModifyPassword(String account, String password, boolean remember, ILoginCheckTokenCallback callback) {
        Check.ensureInMainThread();
        nativeModifyPassword(mNativeHandle, account, password, remember, callback);
    }

    public void sendEmailAuthCode(String email, ILocalLoginedBindWxCallback callback) {
        Check.ensureInMainThread();
        nativeSendEmailAuthCode(mNativeHandle, email, callback);
    }

    /**
     * Logs the requested flag before handing it to native code, so the log records each value set.
     */
    public void setPadLoginSelf(boolean padLoginSelf) {
        Check.ensureInMainThread();
        Logger2.logBoolean(TAG, "setPadLoginSelf", padLoginSelf);
        nativeSetPadLoginSelf(mNativeHandle, padLoginSelf);
    }

    /**
     * Reads the flag from native code on every call and logs it before returning it.
     */
    public boolean getPadLoginSelf() {
        Check.ensureInMainThread();
        boolean padLoginSelf = nativeGetPadLoginSelf(mNativeHandle);
        Logger2.logBoolean(TAG, "getPadLoginSelf", padLoginSelf);
        return padLoginSelf;
    }


    /**
     * alias passes as a String and info as serialized bytes; the result comes back on
     * ICommonResultCallback unchanged.
     */
    public void setDeviceAlias(String alias, CliInfoProtocol.CliInfo info, ICommonResultCallback callback) {
        Check.ensureInMainThread();
        nativeSetDeviceAlias(mNativeHandle, alias, MessageNano.toByteArray(info), callback);
    }

    public void getDeviceList(ICommonDataListCallback callback) {
        Check.ensureInMainThread();
        nativeGetDeviceList(mNativeHandle, callback);
    }


    /**
     * Copies the list into a CliInfos message. A list of three devices yields a devList of length
     * three, and an empty list sends an empty devList. A null list throws NullPointerException
     * before native code is reached.
     */
    public void deleteDevice(List<CliInfoProtocol.CliInfo> devices, ICommonResultCallback callback) {
        Check.ensureInMainThread();
        CliInfoProtocol.CliInfos infos = new CliInfoProtocol.CliInfos();
        infos.devList = devices.toArray(new CliInfoProtocol.CliInfo[devices.size()]);
        nativeDeleteDevice(mNativeHandle, MessageNano.toByteArray(infos), callback);
    }

    public void checkThirdPartyAppAuth(String appId, String code, ICommonLoginCallback callback) {
        Check.ensureInMainThread();
        nativeCheckThirdPartyAppAuth(mNativeHandle, appId, code, callback);
    }

    /**
     * Fixes option at 1 and pass at the empty string. mobile, type, extra and useVid fill the
     * native mobile, type, extra and vid slots.
     */
    public void smsLoginGetAuthCode(String mobile, String type, String extra, String useVid, ICommonLoginCallback callback) {
        Check.ensureInMainThread();
        nativeSmsLoginGetAuthCode(mNativeHandle, 1, mobile, type, "", extra, useVid, callback);
    }

    /**
     * Fixes option at 1 here as well, placed after code to match the native order mobile, code,
     * option, pass, vid.
     */
    public void smsLoginVerifyAuthCode(String mobile, String code, String pass, String useVid, ISmsLoginVerifyCodeCallback callback) {
        Check.ensureInMainThread();
        nativeSmsLoginVerifyAuthCode(mNativeHandle, mobile, code, 1, pass, useVid, callback);
    }

    /**
     * Shares its signature and callback type with Login below; the two differ only in which native
     * method they call.
     */
    public void CheckAccountPassword(String account, String password, ILoginCheckTokenCallback callback) {
        Check.ensureInMainThread();
        nativeCheckAccountPassword(mNativeHandle, account, password, callback);
    }

    public void Login(String account, String password, ILoginCheckTokenCallback callback) {
        Check.ensureInMainThread();
        nativeLogin(mNativeHandle, account, password, callback);
    }

    /**
     * Sends active straight to native code; the result arrives on ICommonResultCallback.
     */
    public void SetCorpIdleState(boolean active, ICommonResultCallback callback) {
        Check.ensureInMainThread();
        nativeSetCorpIdleState(mNativeHandle, active, callback);
    }

    /**
     * Native code reports through the ILocalLoginedBindWxCallback shape, which is adapted here to
     * the user info callback. A parse failure is logged and userInfo stays null. The trailing string is
     * always "".
     */
    public void LoginGetStChangePassword(String account, String password, ICommonLoginWithUserInfoCallback callback) {
        Check.ensureInMainThread();
        nativeLoginGetStChangePassword(mNativeHandle, account, password, new ILocalLoginedBindWxCallback() {
            @Override
            public void onResult(int code1, int code2, int code3, String errorMsg, byte[] userInfoBinData) {
                if (callback != null) {
                    Common.UserInfo userInfo = null;
                    try {
                        userInfo = Common.UserInfo.parseFrom(userInfoBinData);
                    } catch (Exception e) {
                        Logger2.logException(TAG, "LoginGetStChangePassword", e);
                    }
                    callback.onLogin(code1, code2, code3, errorMsg, userInfo, "");
                }
            }
        });
    }

    /*
    * 安全校验相关
    * */
    public void loginSafeVerifyGetVerifyCode(PhoneItemProtocol.PhoneItem phoneParam, ICommonLoginCallback callback) {
        // phoneParam is serialized to bytes; the result arrives on ICommonLoginCallback without an
        // adapter.
        Check.ensureInMainThread();
        nativeLoginSafeVerifyGetVerifyCode(mNativeHandle, MessageNano.toByteArray(phoneParam), callback);
    }

    /**
     * The adapter parses userBinData into UserInfo. The authKey reported by native code becomes
     * the callback's last argument.
     */
    public void loginSafeVerifyModifyMobile(PhoneItemProtocol.PhoneItem phoneParam, String verifyCode, ICommonLoginWithUserInfoCallback callback) {
        Check.ensureInMainThread();
        nativeLoginSafeVerifyModifyMobile(mNativeHandle, MessageNano.toByteArray(phoneParam), verifyCode,
                new IInnerCommonLoginWithUserInfoCallback() {
                    @Override
                    public void onLogin(int retCode, int oldVer, int newVer, String retMsg, byte[] userBinData, String authKey) {
                        if (callback != null) {
                            Common.UserInfo userInfo = null;
                            try {
                                userInfo = Common.UserInfo.parseFrom(userBinData);
                            } catch (Exception e) {
                                Logger2.logException(TAG, "loginSafeVerifyModifyMobile", e);
                            }
                            callback.onLogin(retCode, oldVer, newVer, retMsg, userInfo, authKey);
                        }
                    }
                });
    }

    /**
     * The adapter's parameter authKey shadows this method's authKey. The callback therefore
     * receives the key native code reports, not the one sent.
     */
    public void loginSafeVerifyAuthUserIDCode(String authKey, ICommonLoginWithUserInfoCallback login) {
        Check.ensureInMainThread();
        nativeLoginSafeVerifyAuthUserIDCode(mNativeHandle, authKey, new IInnerCommonLoginWithUserInfoCallback() {
            @Override
            public void onLogin(int retCode, int oldVer, int newVer, String retMsg, byte[] userInfoBinData, String authKey) {
                if (login != null) {
                    Common.UserInfo userInfo = null;
                    try {
                        userInfo = Common.UserInfo.parseFrom(userInfoBinData);
                    } catch (Exception e) {
                        Logger2.logException(TAG, "loginSafeVerifyAuthUserIDCode", e);
                    }
                    login.onLogin(retCode, oldVer, newVer, retMsg, userInfo, authKey);
                }
            }
        });
    }

    /**
     * Both passwords are sent as Strings, and the result with its message is forwarded as is.
     */
    public void loginReNewPassword(String account, String oldPassword, String newPassword, ICommonResultWithMessageCallback callback) {
        Check.ensureInMainThread();
        nativeLoginReNewPassword(mNativeHandle, account, oldPassword, newPassword, callback);
    }

    /**
     * removeApp, vid and cliId go to native code in this order, with the callback unwrapped.
     */
    public void adminCheckDevice(boolean removeApp, long vid, long cliId, ICommonResultWithMessageCallback callBack) {
        Check.ensureInMainThread();
        nativeAdminCheckDevice(mNativeHandle, removeApp, vid, cliId, callBack);
    }

    /**
     * type is forwarded in the native slot named cliId.
     */
    public void getCheckDeviceState(long vid, int type, IApplyDeviceListCallback callback) {
        Check.ensureInMainThread();
        nativeGetCheckDeviceState(mNativeHandle, vid, type, callback);
    }

    /**
     * Delivers through IExchangeStCallback2, filling its second and third arguments with an empty
     * string and null. withUserInfo only goes to native code and does not change how the bytes are
     * parsed here.
     */
    public void RequestLoginKeys(boolean withUserInfo, IExchangeStCallback2 callback) {
        Check.ensureInMainThread();
        nativeRequestLoginKeys(mNativeHandle, withUserInfo, new IInnerExchangeStCallback() {
            @Override
            public void onResult(int result, byte[] binKeys, byte[] binUserInfo) {
                if (callback != null) {
                    WwLoginKeys.LoginKeys loginKeys = null;
                    Common.UserInfo userInfo = null;
                    try {
                        loginKeys = PbConverterUtil.convertToSaasPb(WwLoginKeys.LoginKeys.class, binKeys);
                        userInfo = Common.UserInfo.parseFrom(binUserInfo);
                    } catch (Exception e) {
                        Logger2.logException(TAG, "RequestLoginKeys", e);
                    }
                    callback.onResult(result, "", null, loginKeys, userInfo);
                }
            }
        });
    }

    /**
     * Behaves like checkNextLoginStatus(false, callback); the two overloads differ only in their
     * log text.
     */
    public void checkNextLoginStatus(ICommonLoginWithUserInfoCallback callback) {
        Check.ensureInMainThread();
        nativeCheckNextLoginStatus(mNativeHandle, false, new IInnerCommonLoginWithUserInfoCallback() {
            @Override
            public void onLogin(int code1, int code2, int code3, String ErrMsg, byte[] userInfoBinData, String password) {
                if (callback != null) {
                    Common.UserInfo userInfo = null;
                    try {
                        userInfo = Common.UserInfo.parseFrom(userInfoBinData);
                    } catch (Exception e) {
                        Logger2.logException(TAG, "checkNextLoginStatus 1 param", e);
                    }
                    callback.onLogin(code1, code2, code3, ErrMsg, userInfo, password);
                }
            }
        });
    }

    /**
     * IsADDomainLogin goes straight to native code. Parsing and forwarding match the one-argument
     * form.
     */
    public void checkNextLoginStatus(boolean IsADDomainLogin, ICommonLoginWithUserInfoCallback callback) {
        Check.ensureInMainThread();
        nativeCheckNextLoginStatus(mNativeHandle, IsADDomainLogin, new IInnerCommonLoginWithUserInfoCallback() {
            @Override
            public void onLogin(int code1, int code2, int code3, String ErrMsg, byte[] userInfoBinData, String password) {
                if (callback != null) {
                    Common.UserInfo userInfo = null;
                    try {
                        userInfo = Common.UserInfo.parseFrom(userInfoBinData);
                    } catch (Exception e) {
                        Logger2.logException(TAG, "checkNextLoginStatus 2 param", e);
                    }
                    callback.onLogin(code1, code2, code3, ErrMsg, userInfo, password);
                }
            }
        });
    }

    /**
     * The string, named pwd here, goes to the native parameter named agencyName.
     */
    public void UpdateCurrentAgencyName(String pwd) {
        Check.ensureInMainThread();
        nativeUpdateCurrnetAgencyName(mNativeHandle, pwd);
    }


    /**
     * Synchronous: returns the native string directly.
     */
    public String logFileAnalyse() {
        Check.ensureInMainThread();
        return nativeLogFileAnalyse(mNativeHandle);
    }

    /**
     * vid and account are forwarded with the callback unwrapped.
     */
    public void selectEnterpriseVid(long vid, String account, ILoginCheckTokenCallback callback) {
        Check.ensureInMainThread();
        nativeSelectEnterpriseVid(mNativeHandle, vid, account, callback);
    }

    /**
     * Returns whatever native code produces on each call; nothing is cached on the Java side.
     */
    public String hashRandomUUID() {
        Check.ensureInMainThread();
        return nativeHashRandomUUID(mNativeHandle);
    }

    /**
     * Native bindings. Every instance method takes the handle first, except
     * nativeReportNetStatusClientLog. This static method needs no handle.
     */
    private native static void nativeDetectAgentDomainCache(String[] tmsIps);

    /**
     * Reports through ICommonPbDataCallback, which LoginByQrCodeWithToken supplies as a lambda.
     */
    private native void nativeLoginByQrCodeWithToken(long nativeHandle, String qrCode, int type, String data, ICommonPbDataCallback callback);

    private native byte[] nativeAuthAesEncrypt(long nativeHandle, byte[] data, byte[] key);

    private native byte[] nativeCalcCST(long nativeHandle, byte[] loginKeys, long vid);

    /**
     * The three exchange natives take IInnerExchangeStCallback, so their results reach Java as raw
     * bytes for the wrappers above to parse.
     */
    private native void nativeExchangeSt(long nativeHandle, IInnerExchangeStCallback callback);

    private native void nativeExchangeStWithId(long nativeHandle, String hashKey, IInnerExchangeStCallback callback);

    private native void nativeExchangeSmartProxySt(long nativeHandle, IInnerExchangeStCallback callback);

    private native void nativeFetchDomainsConfirmLogin(long nativeHandle, boolean confirm);

    private native void nativeFetchDomains(long nativeHandle, byte[] hostInfoBinData, String fdomain, IFetchDomainsCallback callback);

    private native void nativeFetchDomainsByAdminHost(long nativeHandle, byte[] hostInfoBinData, IFetchDomainsCallback callback);

    private native String nativeGetSaasCgiWhitelist(long nativeHandle);

    private native String nativeGetSaasCgiWhitelistForMail(long nativeHandle);

    /**
     * This and the next native take the inner user-info callback shape, which the wrappers above
     * convert.
     */
    private native void nativeLoginWithWxLoginData(long nativeHandle, byte[] loginData, boolean flag, IInnerCommonLoginWithUserInfoCallback callback);

    private native void nativeGetTgtByWxInfoAndPsw(long nativeHandle, String account, String password, byte[] localWxInfoBinData, IInnerCommonLoginWithUserInfoCallback callback);

    private native void nativeLoginByQrCode(long nativeHandle, String qrCode, int loginType, ILoginByQrCodeCallback callback);

    private native void nativeLogout(long nativeHandle, ILogoutCallback callback);

    /**
     * Its boolean is named clearCache here; the two-argument Logout passes its wice flag into it.
     */
    private native void nativeSwitchAccountLogout(long nativeHandle, boolean clearCache, ICommonLoginCallback callback);

    private native void nativeLoginForgetPasswordInfo(long nativeHandle, String account, ILoginForgetPasswordInfoCallback callback);

    private native void nativeLoginForgetPasswordGetAuthCode(long nativeHandle, int type, String account, String mobile, String email, String useVid, String extra, ICommonLoginCallback callback);

    private native void nativeLoginForgetPasswordVerifyAuthCode(long nativeHandle, String account, int type, String mobile, String email, ILoginForgetPwdVerifyCodeCallback callback);

    private native void nativeLoginForgetPasswordModifyPassword(long nativeHandle, byte[] pass, String strInput, String mobile, String email, IModifyPasswordCallback callback);

    private native void nativeADDomainLogin(long nativeHandle, String account, String password, byte[] wxInfo, String extraInfo, IADDomainLoginCallback callback);

    private native void nativeSidAuthVidPwd(long nativeHandle, String sid, ILoginCheckTokenCallback callback);

    private native void nativeAuthCheckDeviceSendEmailAuthCode(long nativeHandle, String email, ILocalLoginedBindWxCallback callback);

    private native void nativeAuthCheckDeviceEmail(long nativeHandle, String email, String code, ILocalLoginedBindWxCallback callback);

    private native void nativeAuthBindEmail(long nativeHandle, String email, String code, ILocalLoginedBindWxCallback callback);

    /**
     * The boolean slot named check receives ModifyPassword's remember flag.
     */
    private native void nativeModifyPassword(long nativeHandle, String account, String password, boolean check, ILoginCheckTokenCallback callback);

    private native String nativeLogFileAnalyse(long nativeHandle);

    private native void nativeSelectEnterpriseVid(long nativeHandle, long vid, String account, ILoginCheckTokenCallback callback);

    private native void nativeSendEmailAuthCode(long nativeHandle, String email, ILocalLoginedBindWxCallback callback);

    private native void nativeSetPadLoginSelf(long nativeHandle, boolean IsPad);

    private native boolean nativeGetPadLoginSelf(long nativeHandle);

    private native void nativeSetDeviceAlias(long nativeHandle, String alias, byte[] device, ICommonResultCallback callback);

    private native void nativeGetDeviceList(long nativeHandle, ICommonDataListCallback callback);

    private native void nativeDeleteDevice(long nativeHandle, byte[] deleteDevicesBinData, ICommonResultCallback callback);

    private native void nativeCheckThirdPartyAppAuth(long nativeHandle, String appid, String code, ICommonLoginCallback callback);

    private native void nativeSmsLoginGetAuthCode(long nativeHandle, int option, String mobile, String type, String pass, String extra, String vid, ICommonLoginCallback callback);

    private native void nativeSmsLoginVerifyAuthCode(long nativeHandle, String mobile, String code, int option, String pass, String vid, ISmsLoginVerifyCodeCallback callback);

    private native void nativeCheckAccountPassword(long nativeHandle, String account, String password, ILoginCheckTokenCallback callback);

    private native void nativeLogin(long nativeHandle, String account, String password, ILoginCheckTokenCallback callback);

    private native void nativeSwitchAccountLogin(long nativeHandle, long vid, long cliId, String account, ILoginCheckTokenCallback callback);

    private native void nativeSetCorpIdleState(long nativeHandle, boolean active, ICommonResultCallback callback);

    /**
     * Takes ILocalLoginedBindWxCallback, while LoginGetStChangePassword exposes a user-info
     * callback; the adapter there bridges the two shapes.
     */
    private native void nativeLoginGetStChangePassword(long nativeHandle, String account, String password, ILocalLoginedBindWxCallback callback);

    private native void nativeLoginSafeVerifyGetVerifyCode(long nativeHandle, byte[] phoneParam, ICommonLoginCallback callback);

    private native void nativeLoginSafeVerifyModifyMobile(long nativeHandle, byte[] phoneParam, String verifyCode, IInnerCommonLoginWithUserInfoCallback callback);

    private native void nativeLoginSafeVerifyAuthUserIDCode(long nativeHandle, String authKey, IInnerCommonLoginWithUserInfoCallback callback);

    private native void nativeLoginReNewPassword(long nativeHandle, String account, String oldPassword, String newPassword, ICommonResultWithMessageCallback callback);

    private native void nativeAdminCheckDevice(long nativeHandle, boolean removeApp, long vid, long cliId, ICommonResultWithMessageCallback callback);

    private native void nativeGetCheckDeviceState(long nativeHandle, long vid, int cliId, IApplyDeviceListCallback callback);

    /**
     * Reports through the same raw shape as the exchange natives; RequestLoginKeys converts the
     * result.
     */
    private native void nativeRequestLoginKeys(long nativeHandle, boolean withUserInfo, IInnerExchangeStCallback callback);

    /**
     * Shared by both checkNextLoginStatus overloads.
     */
    private native void nativeCheckNextLoginStatus(long nativeHandle, boolean IsADDomainLogin, IInnerCommonLoginWithUserInfoCallback callback);

    private native void nativeReGetGetCorpBriefInfo(long nativeHandle, ILoginCheckTokenCallback callback);

    private native String nativeTestPing(long nativeHandle);

    private native String nativeTestConnect(long nativeHandle);

    private native void nativeLocalLoginedBindWx(long nativeHandle, String str, String str2, boolean mobile, ILocalLoginedBindWxCallback callback);

    private native void nativeLocalBeforeLoginSearch(long nativeHandle, byte[] req, ILocalBeforeLoginSearchCallback callback);

    private native long nativeGetCurrentLoginVid(long nativeHandle);

    private native void nativeReportClientLog(long nativeHandle, byte[] clientLog, ICommonCallback2 callback);

    private native void nativeReportNetStatusClientLog();

    private native void nativeGetCaptcha(long nativeHandle, byte[] phoneItem, int type, ILoginCallback callback);

    private native void nativeCheckCaptcha(long nativeHandle, byte[] phoneItem, String code, ILoginCallback callback);

    private native void nativeCheckToken(long nativeHandle, String token, String vid, ILoginCallback callback);

    private native void nativeLoginByWxCode(long nativeHandle, String code, String state, ILoginCallback callback);

    /**
     * Its callback is IInnerLogin3rdAppCallback, implemented by the lambda in loginBy3rdAppCode.
     * The wrapper's code string lands in the slot named appkey.
     */
    private native void nativeLoginBy3rdAppCode(long nativeHandle, String appid, String appkey, IInnerLogin3rdAppCallback callback);

    private native void nativeGetUserInfoByWxCode(long nativeHandle, String code, String state, IGetUserInfoByWxCodeCallback callback);

    private native void nativeGetUserInfoByWxCodeRsa(long nativeHandle, String code, String state, String rsa, IGetUserInfoByWxCodeCallback callback);

    private native void nativeApplyNewDevice(long nativeHandle, String account, ApplyNewDeviceCallBack callBack);

    private native void nativeFindUserAccount(long nativeHandle, String userName, String phoneNumber, String country, String email, IFindUserAccountCallBack callBack);

    private native void nativeGetUserIdByAlias(long nativeHandle, String str, int alias_type, String areacode, IGetUserIdByAliasCallBack callback);

    private native String nativeHashRandomUUID(long nativeHandle);

    private native void nativeUpdateCurrnetAgencyName(long nativeHandle, String agencyName);

    /**
     * Raw five-argument shape for the third-party app login: three ints, a string, and the key
     * bytes that loginBy3rdAppCode converts to LoginKeys.
     */
    public interface IInnerLogin3rdAppCallback {
        void onLogin(int code1, int code2, int code3, String info, byte[] body);
    }

    /**
     * Raw six-argument shape shared by the user-info logins. Each adapter parses the byte array
     * into Common.UserInfo and passes the final string on unchanged.
     */
    public interface IInnerCommonLoginWithUserInfoCallback {
        void onLogin(int code1, int code2, int code3, String info, byte[] body, String password);
    }
}

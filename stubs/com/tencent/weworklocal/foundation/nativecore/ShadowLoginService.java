/*
 * Stand-in for the native core's login setup (LoginService's domain fetch from an admin host and
 * LoginConfigManager's local login info and global feature switches), which this build can't have. Under Robolectric it keeps
 * the pre-login info in memory: the host the user put in and the domain settings fetched from it.
 * No server can be reached here: a fetch finds only the servers listed in {@link #servers}, by
 * "host:port", or by its domain for a fetch of a domain; from any other address it answers
 * {@link #ERROR_NO_SERVER}. The sign-in by text message reaches no login server either: asking
 * for a code and checking one both answer {@link #ERROR_NO_SERVER}, so no one is signed in by it.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.callback.ICommonLoginCallback;
import com.tencent.weworklocal.foundation.callback.IFetchDomainsCallback;
import com.tencent.weworklocal.foundation.callback.ISmsLoginVerifyCodeCallback;
import com.tencent.weworklocal.foundation.logic.LoginConfigManager;
import com.tencent.weworklocal.foundation.logic.LoginService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

@Implements(LoginService.class)
public class ShadowLoginService {
    /** The core's code for a fetch that reached no server. */
    public static final int ERROR_NO_SERVER = -1;
    /** The servers that answer here, by "host:port", with the domain settings each hands out. */
    public static final Map<String, WwLoginKeys.DomainsInfo> servers = new HashMap<>();
    private static WwLoginKeys.LocalLoginInfo sLocalLoginInfo = new WwLoginKeys.LocalLoginInfo();
    /** The core's global feature switches that it has before sign-in, by key (LoginConfigManager). */
    public static final Map<String, String> globalFeatures = new HashMap<>();

    @Resetter
    public static synchronized void reset() {
        servers.clear();
        globalFeatures.clear();
        sLocalLoginInfo = new WwLoginKeys.LocalLoginInfo();
    }

    static synchronized WwLoginKeys.LocalLoginInfo localLoginInfo() {
        return sLocalLoginInfo;
    }

    @Implementation
    protected void nativeFetchDomainsByAdminHost(long nativeHandle, byte[] hostInfoBinData, IFetchDomainsCallback callback) {
        WwLoginKeys.HostInfo hostInfo;
        try {
            hostInfo = MessageNano.mergeFrom(new WwLoginKeys.HostInfo(), hostInfoBinData);
        } catch (InvalidProtocolBufferNanoException e) {
            hostInfo = new WwLoginKeys.HostInfo();
        }
        WwLoginKeys.DomainsInfo domains;
        synchronized (ShadowLoginService.class) {
            domains = servers.get(hostInfo.intranetHost + ":" + hostInfo.intranetPort);
            if (domains == null) {
                domains = servers.get(hostInfo.extranetHost + ":" + hostInfo.extranetPort);
            }
            if (domains != null) {
                sLocalLoginInfo.userInputHostInfo = hostInfo;
                sLocalLoginInfo.domainsInfo = domains;
            }
        }
        if (callback != null) {
            if (domains == null) {
                callback.onResult(ERROR_NO_SERVER, 0, 0, null);
            } else {
                callback.onResult(0, 0, 0, MessageNano.toByteArray(domains));
            }
        }
    }

    /** A fetch of an organisation's domain: found when a server is listed under that domain. */
    @Implementation
    protected void nativeFetchDomains(long nativeHandle, byte[] hostInfoBinData, String fdomain, IFetchDomainsCallback callback) {
        WwLoginKeys.DomainsInfo domains;
        synchronized (ShadowLoginService.class) {
            domains = servers.get(fdomain);
        }
        if (callback != null) {
            callback.onResult(domains == null ? ERROR_NO_SERVER : 0, 0, 0, domains == null ? null : MessageNano.toByteArray(domains));
        }
    }

    /** The user turned down the server's organisation: the core forgets the host put in. */
    @Implementation
    protected void nativeFetchDomainsConfirmLogin(long nativeHandle, boolean confirm) {
        if (!confirm) {
            synchronized (ShadowLoginService.class) {
                sLocalLoginInfo.userInputHostInfo = null;
            }
        }
    }

    @Implementation
    protected void nativeSmsLoginGetAuthCode(long nativeHandle, int option, String mobile, String type, String pass,
                                             String extra, String vid, ICommonLoginCallback callback) {
        if (callback != null) {
            callback.onLogin(ERROR_NO_SERVER, ERROR_NO_SERVER, 0, null);
        }
    }

    @Implementation
    protected void nativeSmsLoginVerifyAuthCode(long nativeHandle, String mobile, String code, int option, String pass,
                                                String vid, ISmsLoginVerifyCodeCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, ERROR_NO_SERVER, 0, null, null);
        }
    }

    @Implements(LoginConfigManager.class)
    public static class ShadowLoginConfigManager {
        @Implementation
        protected WwLoginKeys.LocalLoginInfo getLocalLoginInfo() {
            return localLoginInfo();
        }

        @Implementation
        protected String GetLocalGlobalFeaturesValueStringByKey(String key) {
            synchronized (ShadowLoginService.class) {
                return globalFeatures.get(key);
            }
        }
    }
}

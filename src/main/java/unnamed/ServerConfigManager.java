package unnamed;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.callback.IFetchDomainsCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.LoginService;
import com.tencent.weworklocal.foundation.model.HostInfo;

/**
 * The private deployment's server address: the intranet and extranet host and port the app logs in
 * through. A check stores the address and has the native core fetch the server's domain settings
 * from it; the answer comes with the settings the server handed out.
 */
public final class ServerConfigManager {
    private ServerConfigManager() {
    }

    /** The answer to a server check: 0 when the server answered, with its domain settings. */
    public interface DomainsCallback {
        void onDomainsResult(int errCode, int subErrCode, int extraInfo, WwLoginKeys.DomainsInfo domainsInfo);
    }

    public static String getIntranetHost() {
        return HostInfo.getIntranetHost();
    }

    public static int getIntranetPort() {
        return HostInfo.getIntranetPort();
    }

    public static String getExtranetHost() {
        return HostInfo.getExtranetHost();
    }

    public static int getExtranetPort() {
        return HostInfo.getExtranetPort();
    }

    public static void checkServerConfig(String intranetHost, int intranetPort, String extranetHost, int extranetPort,
            final DomainsCallback callback) {
        HostInfo.setHostInfo(intranetHost, intranetPort, extranetHost, extranetPort);
        WwLoginKeys.HostInfo hostInfo = new WwLoginKeys.HostInfo();
        hostInfo.intranetHost = intranetHost;
        hostInfo.intranetPort = intranetPort;
        hostInfo.extranetHost = extranetHost;
        hostInfo.extranetPort = extranetPort;
        loginService().FetchDomainsByAdminHost(hostInfo, new IFetchDomainsCallback() {
            @Override
            public void onResult(int retCode, int oldTgtVer, int tgtVer, byte[] tgtBinData) {
                if (callback != null) {
                    callback.onDomainsResult(retCode, 0, 0, retCode == 0 ? parseDomains(tgtBinData) : null);
                }
            }
        });
    }

    /** Tells the core whether the user confirmed the organisation the server belongs to. */
    public static void confirmLogin(boolean confirm) {
        loginService().FetchDomainsConfirmLogin(confirm);
    }

    /** The domain settings the server handed out, as the fetch gives them. */
    private static WwLoginKeys.DomainsInfo parseDomains(byte[] data) {
        WwLoginKeys.DomainsInfo domains = new WwLoginKeys.DomainsInfo();
        if (data != null) {
            try {
                MessageNano.mergeFrom(domains, data);
            } catch (InvalidProtocolBufferNanoException e) {
                Logger2.error("ServerConfigManager", "parseDomains", e);
            }
        }
        return domains;
    }

    private static LoginService loginService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService();
    }
}

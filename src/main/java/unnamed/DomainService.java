package unnamed;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.callback.IFetchDomainsCallback;
import com.tencent.weworklocal.foundation.logic.Application;

/**
 * An organisation's domain as the user puts it in: the native core fetches the domain settings
 * of that domain through the server address in use, and the answer says whether it was found.
 */
public final class DomainService {
    private DomainService() {
    }

    /** 0 when the domain was found; otherwise the error and the server's message (null when it gave none). */
    public interface Callback {
        void onCallback(int errCode, String msg);
    }

    public static void requestDomain(String domain, final Callback callback) {
        WwLoginKeys.HostInfo hostInfo = new WwLoginKeys.HostInfo();
        hostInfo.intranetHost = ServerConfigManager.getIntranetHost();
        hostInfo.intranetPort = ServerConfigManager.getIntranetPort();
        hostInfo.extranetHost = ServerConfigManager.getExtranetHost();
        hostInfo.extranetPort = ServerConfigManager.getExtranetPort();
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService()
                .FetchDomainsByAdminHost(hostInfo, domain, new IFetchDomainsCallback() {
                    @Override
                    public void onResult(int retCode, int oldTgtVer, int tgtVer, byte[] tgtBinData) {
                        if (callback != null) {
                            callback.onCallback(retCode, null);
                        }
                    }
                });
    }
}

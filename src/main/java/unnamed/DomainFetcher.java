package unnamed;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.logic.Profile;

/** A signed-in profile's domain settings, fetched again through the admin host the app uses. */
public final class DomainFetcher {
    private DomainFetcher() {
    }

    /** Hears a domain fetch: the server's code, where the domains last came from, the tries, and the domains. */
    public interface IFetchDomainsCallback {
        void onFetchDomains(int serverCode, int lastDomainSource, int tryTimes, WwLoginKeys.DomainsInfo domainsInfo);
    }

    public static void fetchDomains(Profile profile) {
        WwLoginKeys.HostInfo hostInfo = new WwLoginKeys.HostInfo();
        hostInfo.intranetHost = ServerConfigManager.getIntranetHost();
        hostInfo.intranetPort = ServerConfigManager.getIntranetPort();
        hostInfo.extranetHost = ServerConfigManager.getExtranetHost();
        hostInfo.extranetPort = ServerConfigManager.getExtranetPort();
        profile.getServiceManager().GetLoginService().FetchDomainsByAdminHost(hostInfo,
                (retCode, oldTgtVer, tgtVer, tgtBinData) -> Logger2.info("DomainFetcher", "fetchDomains", retCode, oldTgtVer, tgtVer));
    }
}

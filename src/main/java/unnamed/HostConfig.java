package unnamed;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.logic.Application;

/**
 * The server addresses of the login settings: the hosts the user put in at login (intranet first,
 * extranet second), which an upgrade carries over into the saved host info.
 */
public final class HostConfig {
    /** The hosts as the getters last read them from the login settings. */
    public static WwLoginKeys.HostInfo hostInfo = new WwLoginKeys.HostInfo();

    private HostConfig() {
    }

    private static WwLoginKeys.HostInfo userInputHostInfo() {
        WwLoginKeys.LocalLoginInfo info = Application.getInstance().GetLoginConfigManager().getLocalLoginInfo();
        hostInfo = info != null && info.userInputHostInfo != null ? info.userInputHostInfo : new WwLoginKeys.HostInfo();
        return hostInfo;
    }

    public static String getPrimaryHost() {
        return userInputHostInfo().intranetHost;
    }

    public static String getSecondaryHost() {
        return userInputHostInfo().extranetHost;
    }
}

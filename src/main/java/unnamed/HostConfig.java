package unnamed;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.logic.Application;

/**
 * The server addresses of the login settings: the hosts the user put in at login (intranet first,
 * extranet second), which an upgrade carries over into the saved host info.
 */
public final class HostConfig {
    public static final WwLoginKeys.HostInfo hostInfo = userInputHostInfo();

    private HostConfig() {
    }

    private static WwLoginKeys.HostInfo userInputHostInfo() {
        WwLoginKeys.LocalLoginInfo info = Application.getInstance().GetLoginConfigManager().getLocalLoginInfo();
        return info != null && info.userInputHostInfo != null ? info.userInputHostInfo : new WwLoginKeys.HostInfo();
    }

    public static String getPrimaryHost() {
        return hostInfo.intranetHost;
    }

    public static String getSecondaryHost() {
        return hostInfo.extranetHost;
    }
}

package unnamed;

import android.net.NetworkInfo;

import com.tencent.wework.common.utils.NetworkUtil;

/** The network the device is on now, as ConnectReceiver compares it between broadcasts. */
public final class NetworkInfoProvider {
    private NetworkInfoProvider() {
    }

    /** "none" when not connected, else the type and subtype name, e.g. "WIFI" or "MOBILE:LTE". */
    public static String getCurrentNetwork() {
        NetworkInfo info = NetworkUtil.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        String subtype = info.getSubtypeName();
        return subtype == null || subtype.isEmpty() ? info.getTypeName() : info.getTypeName() + ":" + subtype;
    }
}

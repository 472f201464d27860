package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.MessageItem;

/** The device's network as messages record it: 1 connected, 0 not; a gateway node when the core names one. */
public class NetworkStateManager {
    private static final NetworkStateManager sInstance = new NetworkStateManager();
    private byte[] gatewayNodeId = new byte[0];

    public static NetworkStateManager getInstance() {
        return sInstance;
    }

    public int getNetStatus() {
        Context context = WwUtil.appContext;
        if (context == null) {
            return 0;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? 1 : 0;
    }

    public byte[] getGatewayNodeId() {
        return gatewayNodeId;
    }

    public void setGatewayNodeId(byte[] nodeId) {
        gatewayNodeId = nodeId == null ? new byte[0] : nodeId;
    }

    /** A file message can't be fetched while there is no network at all. */
    public boolean isLimited(MessageItem item, boolean forDownload) {
        return item != null && getNetStatus() == 0;
    }

    /** Hears whether a message's file is held back, and the reason to show for it. */
    public interface LimitCallback {
        void onResult(boolean needLimit, String message);
    }

    /**
     * Whether the item's file is held back from this device (no network, or a cross-network
     * limit on the message); the callback hears it with the reason. scene is the caller's.
     */
    public void checkLimit(Context context, MessageItem item, int scene, LimitCallback callback) {
        boolean noNetwork = isLimited(item, true);
        boolean limited = noNetwork || (item != null && item.isCrossNetworkLimited());
        if (callback != null) {
            callback.onResult(limited, noNetwork ? WwUtil.getString(StringIds.networkUnavailable) : "");
        }
    }

    /** checkLimit for a file about to be opened: the callback hears true when it is held back. */
    public void checkAndDownload(Context context, MessageItem item, int scene, ResultCallback callback) {
        checkLimit(context, item, scene, (needLimit, message) -> {
            if (callback != null) {
                callback.onResult(needLimit, message);
            }
        });
    }
}

package unnamed;

import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.weworklocal.foundation.callback.INetworkDetectProgressCallback;

/**
 * The network check that the conversation list's "cannot reach the server" bar starts: whether
 * the device has a network; its progress goes to the callback, and NetworkDetectActivity shows the
 * last check's result.
 */
public final class NetworkDetector {
    private static volatile boolean sLastNetworkAvailable;
    private static volatile boolean sChecked;

    private NetworkDetector() {
    }

    public static void startDetect(INetworkDetectProgressCallback callback, Object extra) {
        sLastNetworkAvailable = NetworkUtil.isNetworkAvailable();
        sChecked = true;
        if (callback != null) {
            callback.onResult(100);
        }
    }

    /** Whether a check has run. */
    public static boolean hasResult() {
        return sChecked;
    }

    /** The last check found a network. */
    public static boolean isLastNetworkAvailable() {
        return sLastNetworkAvailable;
    }
}

package unnamed;

import android.text.TextUtils;

import com.tencent.wework.common.utils.NetworkUtil;

/**
 * Remembers the last network and connection state that ConnectReceiver saw, and tells whether a
 * broadcast brought a change of either. The first check only records.
 */
public class NetworkStateMonitor {
    private String mLastNetwork;
    private Boolean mLastConnected;
    private boolean mNetworkChanged;

    /** True when the network differs from the last one seen (not on the first call). */
    public boolean checkNetworkChange(String network) {
        boolean changed = mLastNetwork != null && !TextUtils.equals(mLastNetwork, network);
        mLastNetwork = network;
        mNetworkChanged = changed;
        return changed;
    }

    /** True when the device went from connected to not connected or back since the last check. */
    public boolean checkDisconnectChange() {
        boolean connected = NetworkUtil.isNetworkConnected();
        boolean changed = mLastConnected != null && mLastConnected != connected;
        mLastConnected = connected;
        return changed;
    }

    /** Whether the last checkNetworkChange saw another network. */
    public boolean isNetworkChanged() {
        return mNetworkChanged;
    }
}

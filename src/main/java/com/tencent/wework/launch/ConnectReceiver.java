/*
 * Tracks connectivity in static state that all callers share. registerReceiver installs an
 * instance for connectivity and Wi-Fi state broadcasts. onReceive moves the work onto MainHandler
 * and asks a lazily created NetworkStateMonitor whether anything changed. If so, it records
 * disconnect timing, reports statistics, dispatches a "topic_network_change" event and raises
 * ActivityUtils flags. onNetworkDisconnected stores the time since the previous recorded moment,
 * and isOffline compares that span with 30 seconds. A count of offline profile lookups is cached
 * in sOfflineLookupNum and persisted in ConfigStore's common config.
 */
package com.tencent.wework.launch;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.NetworkStateMonitor;
import unnamed.EventDispatcher;
import unnamed.ConfigStore;
import unnamed.MainHandler;
import unnamed.ToastUtil;
import unnamed.NetworkInfoProvider;
import unnamed.DialogUtil;
import unnamed.AppLogger;
import unnamed.ActivityUtils;

public
class ConnectReceiver extends BroadcastReceiver {

    /**
     * Holds the elapsedRealtime milliseconds between the previously recorded time and the latest
     * onNetworkDisconnected call; isOffline reads it.
     */
    public static long sNetworkChangeTimeSpan;
    /**
     * Holds an elapsedRealtime value, where 0 means it has not yet been loaded from ConfigStore.
     */
    public static long lastNetworkDisconnectTime;
    public static NetworkStateMonitor sNetworkState;
    public static boolean sNetworkDisconnected;
    /**
     * In-memory copy of the persisted lookup count; -1 means the stored value should be read
     * instead.
     */
    public static int sOfflineLookupNum = -1;

    public static
    NetworkStateMonitor getNetworkState() {
        return sNetworkState;
    }

    public static
    NetworkStateMonitor setNetworkState(NetworkStateMonitor networkState) {
        sNetworkState = networkState;
        return sNetworkState;
    }

    public static
    boolean isNetworkDisconnected() {
        return sNetworkDisconnected;
    }

    public static
    boolean setNetworkDisconnected(boolean networkDisconnected) {
        sNetworkDisconnected = networkDisconnected;
        return sNetworkDisconnected;
    }

    public static
    long getNetworkChangeTimeSpan() {
        return sNetworkChangeTimeSpan;
    }

    // 增加离线点击次数
    public static
    void incrementOfflineLookupNum() {
        // While sNetworkDisconnected is set, the count is left unchanged. Example: with 2 stored
        // and a cache of -1, both the cache and the store become 3.
        if (isNetworkDisconnected()) {
            return;
        }
        sOfflineLookupNum = getOfflineProfileLookUpNum() + 1;
        ConfigStore.getInstance().getCommonConfig().putInt("profile_offline_lookup_num", sOfflineLookupNum);
    }

    // 能否离线点击等相关弹窗提示
    public static
    boolean checkOffline(Context act, int msgStringId) {
        // Returns true once a prompt has been attempted, even if showing it threw. An Activity
        // gets a dialog, and any other context gets a toast.
        if (act == null) {
            return false;
        }
        if (!isOfflineSupported()) {
            return false;
        }
        try {
            if (act instanceof Activity) {
                DialogUtil.showDialog(act, "", WwUtil.getString(msgStringId), WwUtil.getString(R.string.offline_lookup_contact_ok), "");
            } else {
                ToastUtil.show(msgStringId, 0);
            }
        } catch (Throwable e) {
            AppLogger.debug("ConnectReceiver", "checkOffline ", e);
        }
        return true;
    }

    // 点击重置
    public static
    void resetOfflineLookupNum() {
        // The cache goes back to -1 and the store to 0, so the next read loads 0 from ConfigStore.
        sOfflineLookupNum = -1;
        ConfigStore.getInstance().getCommonConfig().putInt("profile_offline_lookup_num", 0);
    }

    public static
    long getLastNetworkDisconnectTime() {
        if (lastNetworkDisconnectTime == 0) {
            lastNetworkDisconnectTime = ConfigStore.getInstance().getCommonConfig().getLong("key_LastNetworkDisConnectTime");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime counts from boot, so a stored time later than now was recorded
            // before a restart and cannot be compared. It becomes now minus getOfflineLimitTime()
            // when not disconnected, or now otherwise; since getOfflineLimitTime() returns 0, both
            // branches give now.
            if (lastNetworkDisconnectTime > elapsedRealtime) {
                if (!sNetworkDisconnected) {
                    lastNetworkDisconnectTime = elapsedRealtime - getOfflineLimitTime();
                } else {
                    lastNetworkDisconnectTime = elapsedRealtime;
                }
            }
            // A loaded value of 0 also starts the clock at now, which keeps the field nonzero so
            // the store is read only once.
            if (lastNetworkDisconnectTime == 0) {
                lastNetworkDisconnectTime = elapsedRealtime;
            }
        }
        return lastNetworkDisconnectTime;
    }

    public static
    void setLastNetworkDisconnectTime(long lastNetworkDisconnectTime) {
        ConnectReceiver.lastNetworkDisconnectTime = lastNetworkDisconnectTime;
        // Persisted so that getLastNetworkDisconnectTime can restore it in a later process.
        ConfigStore.getInstance().getCommonConfig().putLong("key_LastNetworkDisConnectTime", lastNetworkDisconnectTime);
    }

    public static
    void onNetworkDisconnected() {
        sNetworkDisconnected = true;
        resetOfflineLookupNum();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The previous time must be read before setLastNetworkDisconnectTime overwrites it.
        // Example: previous 100000 and now 145000 give a span of 45000, which makes isOffline
        // true.
        sNetworkChangeTimeSpan = elapsedRealtime - getLastNetworkDisconnectTime();
        setLastNetworkDisconnectTime(elapsedRealtime);
    }

    public static
    long getOfflineLimitTime() {
        long cacheTime = 0L;
        AppLogger.debug("ConnectReceiver", "getOfflineLimitTime: ", 0L);
        return cacheTime;
    }

    public static
    int getOfflineProfileLookUpNum() {
        int offlineLookupNum = sOfflineLookupNum;
        // A negative value means the cache is unset, so the persisted count is read; the value
        // read is not written back to the cache here.
        if (offlineLookupNum < 0) {
            offlineLookupNum = ConfigStore.getInstance().getCommonConfig().getInt("profile_offline_lookup_num");
        }
        AppLogger.debug("ConnectReceiver", "getOfflineProfileLookUpNum", offlineLookupNum);
        return offlineLookupNum;
    }

    // 是否离线
    public static
    boolean isOffline() {
        AppLogger.debug("ConnectReceiver", "isOffline GAP_BINDUSER_SUCCESS isValidNetworkChange sNetworkChangeTimeSpace: ", Long.valueOf(getNetworkChangeTimeSpan()));
        // The comparison is strictly greater than 30000 ms, so exactly 30 seconds counts as not
        // offline.
        return getNetworkChangeTimeSpan() > 30000;
    }

    public static
    void registerReceiver() {
        try {
            AppLogger.info("ConnectReceiver", "register");
            ConnectReceiver connectReceiver = new ConnectReceiver();
            IntentFilter intentFilter = new IntentFilter();
            // The highest priority places this receiver first for ordered broadcasts. Each call
            // registers another instance, so repeated calls handle each broadcast once per
            // instance.
            intentFilter.setPriority(Integer.MAX_VALUE);
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            intentFilter.addAction("android.net.wifi.STATE_CHANGE");
            WwUtil.appContext.registerReceiver(
                    connectReceiver,
                    intentFilter
            );
        } catch (Throwable th) {
            AppLogger.error("ConnectReceiver",  "registerReceiver err:", th);
        }
    }

    @Override
    public
    void onReceive(final Context context, final Intent receivedIntent) {
        // The work runs later on MainHandler rather than inside the broadcast callback, which is
        // why the intent and context are captured as finals.
        MainHandler.post(new Runnable() {
            @Override
            public
            void run() {
                try {
                    if (receivedIntent == null || receivedIntent.getAction() == null) {
                        return;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // The monitor is created on the first broadcast and kept in sNetworkState, so
                    // later change checks use the same instance.
                    if (getNetworkState() == null) {
                        setNetworkState(new NetworkStateMonitor());
                    }
                    boolean isNetWorkChange = false;
                    if ("android.net.conn.CONNECTIVITY_CHANGE".equals(receivedIntent.getAction())
                            || (!TextUtils.isEmpty("android.net.wifi.STATE_CHANGE")
                            && "android.net.wifi.STATE_CHANGE".equals(receivedIntent.getAction()))) {
                        isNetWorkChange = getNetworkState().checkNetworkChange(NetworkInfoProvider.getCurrentNetwork());
                        boolean disConnChange = getNetworkState().checkDisconnectChange();
                        if (isNetWorkChange || disConnChange) {
                            AppLogger.debug("ConnectReceiver", "onReceive change", Boolean.valueOf(isNetWorkChange), Boolean.valueOf(disConnChange));
                            final boolean isConnected = NetworkUtil.isNetworkConnected();
                            // The time is recorded and the flag cleared only when the disconnected
                            // flag is set and NetworkUtil reports no connection.
                            if (isNetworkDisconnected() && !isConnected) {
                                setLastNetworkDisconnectTime(SystemClock.elapsedRealtime());
                                setNetworkDisconnected(false);
                                AppLogger.debug("ConnectReceiver", "onReceive setLastNetworkDisConnectTime");
                            }
                            final boolean isNetworkChanged = getNetworkState().isNetworkChanged();
                            if (isConnected) {
                                // Statistics are reported only for changes that end in a connected
                                // state.
                                StatisticsUtil.reportNetworkConnected(isNetworkChanged);
                            }
                            MainHandler.runOnUiThread(new Runnable() {
                                @Override
                                public
                                void run() {
                                    EventDispatcher mainEventDispatcher = WwUtil.getEventDispatcher();
                                    if (mainEventDispatcher != null) {
                                        // 发事件 连接状态。eventCode 1：已连接，2：未连接
                                        mainEventDispatcher.dispatch("topic_network_change", isConnected ? 1 : 2, 0, 0, null);
                                        Application.getInstance().setNetWorkChanged(isConnected, isNetworkChanged);
                                    }
                                }
                            });
                            // Both flags are set on every detected change, whether connected or
                            // not.
                            ActivityUtils.networkChangeFlag = true;
                            ActivityUtils.networkChangePending = true;
                        }
                    }
                    // The last value logged is how many wall-clock milliseconds this handling
                    // took.
                    AppLogger.debug(
                            "ConnectReceiver",  " onReceive  action: ", receivedIntent.getAction(),
                            NetworkUtil.isNetworkConnected(),
                            Boolean.valueOf(isNetWorkChange),
                            Long.valueOf(getNetworkChangeTimeSpan()), Long.valueOf(System.currentTimeMillis() - currentTimeMillis));
                } catch (Throwable th) {
                    // Any throwable is logged here, so a failure never escapes the posted
                    // runnable.
                    AppLogger.error("ConnectReceiver",  "onReceive", th);
                }
            }
        });
    }

    // 是否支持离线点击提示
    public static
    boolean isOfflineSupported() {
        // Always false, so checkOffline returns false for every non-null context.
        return false;
    }
}

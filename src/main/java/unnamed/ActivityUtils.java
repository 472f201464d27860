package unnamed;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.telephony.TelephonyManager;

import java.util.Collections;
import java.util.List;

/**
 * Flags that ConnectReceiver raises on a network change for the screens to pick up, and the
 * system queries the app makes through one place (each answers empty when the system refuses).
 */
public final class ActivityUtils {
    /** A network change happened since a screen last looked. */
    public static volatile boolean networkChangeFlag;
    /** A network change waits to be handled by the next screen that resumes. */
    public static volatile boolean networkChangePending;

    private ActivityUtils() {
    }

    @SuppressWarnings("deprecation")
    public static int getCallState(TelephonyManager telephonyManager) {
        try {
            return telephonyManager == null ? TelephonyManager.CALL_STATE_IDLE : telephonyManager.getCallState();
        } catch (SecurityException e) {
            return TelephonyManager.CALL_STATE_IDLE;
        }
    }

    @SuppressWarnings("deprecation")
    public static List<ActivityManager.RunningTaskInfo> getRunningTasks(ActivityManager activityManager, int maxNum) {
        try {
            return activityManager == null ? Collections.emptyList() : activityManager.getRunningTasks(maxNum);
        } catch (SecurityException e) {
            return Collections.emptyList();
        }
    }

    public static List<ResolveInfo> queryIntentActivities(PackageManager packageManager, Intent intent, int flags) {
        try {
            return packageManager == null ? Collections.emptyList() : packageManager.queryIntentActivities(intent, flags);
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
    }
}

package unnamed;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.Collections;
import java.util.List;

/**
 * The one place that reads privacy-sensitive system data (installed apps, processes, clipboard,
 * Wi-Fi, secure settings). Each read answers empty or null where the system refuses.
 */
public final class PrivacyApi {
    private PrivacyApi() {}

    public static List<ResolveInfo> queryIntentActivities(PackageManager pm, Intent intent, int flags) {
        List<ResolveInfo> list = pm.queryIntentActivities(intent, flags);
        return list == null ? Collections.<ResolveInfo>emptyList() : list;
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(ActivityManager am) {
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        return list == null ? Collections.<ActivityManager.RunningAppProcessInfo>emptyList() : list;
    }

    @SuppressWarnings("deprecation")
    public static List<ActivityManager.RunningTaskInfo> getRunningTasks(ActivityManager am, int max) {
        List<ActivityManager.RunningTaskInfo> list = am == null ? null : am.getRunningTasks(max);
        return list == null ? Collections.<ActivityManager.RunningTaskInfo>emptyList() : list;
    }

    public static String getSecureString(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }

    public static ClipData getPrimaryClip(ClipboardManager manager) {
        return manager == null ? null : manager.getPrimaryClip();
    }

    public static WifiInfo getConnectionInfo(WifiManager manager) {
        return manager == null ? null : manager.getConnectionInfo();
    }

    public static String getSsid(WifiInfo info) {
        return info == null ? null : info.getSSID();
    }
}

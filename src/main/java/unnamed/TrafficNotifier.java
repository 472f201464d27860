/*
 * Measures this app's network traffic between a start and a stop using per-uid TrafficStats
 * counters, and shows the running totals in a notification. setRecording captures baselines and
 * schedules updateTask, and updateTask keeps rxBytes and txBytes as differences from those
 * baselines. All state is static and shared between the scheduled task and callers.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;

import androidx.core.app.NotificationCompat;

import com.tencent.qqmail.monitor.TrafficBroadcast;
import com.tencent.qqmail.utilities.notification.QMNotificationManager;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.mailplugin.R;

/**
 * 流量记录通知监控
 */
public class TrafficNotifier {
    /**
     * Volatile because it is written by setRecording and read in showNotification, which the
     * periodic task also calls.
     */
    public static volatile boolean recording;
    public static long startRxBytes;
    public static long startTxBytes;
    public static long rxBytes;
    public static long txBytes;

    public static Runnable updateTask = () -> {
        int uid = android.os.Process.myUid();
        rxBytes = TrafficStats.getUidRxBytes(uid) - startRxBytes;
        txBytes = TrafficStats.getUidTxBytes(uid) - startTxBytes;
        showNotification();
    };

    /**
     * A true argument ends a session: it clears recording, takes final deltas, cancels updateTask
     * and shows the totals. A false argument starts one: it sets recording, stores new baselines
     * and schedules updateTask with 0 and 1000.
     */
    public static void setRecording(boolean shouldRecord) {
        int uid = android.os.Process.myUid();
        if (shouldRecord) {
            recording = false;
            rxBytes = TrafficStats.getUidRxBytes(uid) - startRxBytes;
            txBytes = TrafficStats.getUidTxBytes(uid) - startTxBytes;
            PeriodicTasks.cancel(updateTask);
            showNotification();
        } else {
            recording = true;
            startRxBytes = TrafficStats.getUidRxBytes(uid);
            startTxBytes = TrafficStats.getUidTxBytes(uid);
            PeriodicTasks.schedule(updateTask, 0L, 1000L);
        }
    }

    /**
     * Divides by 1024 until the value drops below 1, then multiplies back once and rounds to two
     * decimals. Example: 1536 gives 1.5 after one division, so level becomes 1; the next division
     * is below 1, and the result is "1.5KB". 500 and 0 stay at level 0 and give "500.0B" and
     * "0.0B".
     */
    public static String formatBytes(long bytes) {
        int level = 0;
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        float value = bytes;
        while (true) {
            value = value / 1024;
            if (value < 1) {
                break;
            } else {
                level++;
            }
        }
        value = value * 1024;
        return (Math.round(value * 100) / 100f) + units[level];
    }

    public static void showNotification() {
        NotificationCompat.Builder builder = QMNotificationManager.createBuilder();
        // The recording flag chooses between the finish and start strings, and the broadcast
        // intent below carries the same flag under "monitor".
        builder.setContentTitle(recording ? WwUtil.appContext.getString(R.string.mailplugin_finish_recording_traffic) : WwUtil.appContext.getString(R.string.mailplugin_start_recording_traffic));
        builder.setContentText((recording ? WwUtil.appContext.getString(R.string.mailplugin_recording) : "") + "rx: " + formatBytes(rxBytes) + ", tx: " + formatBytes(txBytes));
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent, so the broadcast carries the
        // current flag rather than a stale one.
        builder.setContentIntent(PendingIntents.getBroadcast(WwUtil.appContext, 0, new Intent(WwUtil.appContext, TrafficBroadcast.class)
                .putExtra("monitor", recording), PendingIntent.FLAG_CANCEL_CURRENT));
        builder.setOngoing(true);
        builder.setSmallIcon(NotificationDefaults.getIcon());
        builder.setColor(NotificationDefaults.getColor());
        builder.setPriority(Notification.PRIORITY_MIN);
        Notification notification = builder.build();
        // Sound is cleared and the vibration pattern is a single zero, so updates arrive silently.
        notification.sound = null;
        notification.vibrate = new long[]{0};
        ((NotificationManager) WwUtil.appContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(151730, notification);
    }
}

package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

/**
 * The app's notifications as the system keeps them: from Android 8 on, sound and vibration belong
 * to the notification channel, whose settings the system's own page changes.
 */
public class NotificationHelper {
    private static final NotificationHelper INSTANCE = new NotificationHelper();

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    /** Notifications go through channels (Android 8 and later). */
    public boolean isOs8Notification() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Opens the system's settings of the app's notification channel of that name. */
    public void jumpAppNotificationSettings(Activity activity, String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())
                .putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        activity.startActivity(intent);
    }
}

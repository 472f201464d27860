package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/** The app's notifications: a builder on the app's default channel, which it makes when missing. */
public final class Notifications {
    public static final String DEFAULT_CHANNEL_ID = "wework_default";

    private Notifications() {
    }

    static String defaultChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID,
                        DEFAULT_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return DEFAULT_CHANNEL_ID;
    }

    public static class Builder extends NotificationCompat.Builder {
        public Builder(Context context) {
            super(context, defaultChannel(context));
        }
    }
}

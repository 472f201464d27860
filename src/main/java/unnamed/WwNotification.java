package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import com.tencent.wework.common.utils.WwUtil;

/** One system notification as the app builds it (on its default channel), posted under an id by show. */
public class WwNotification {
    private final Context context;
    private Intent intent;
    private long when = System.currentTimeMillis();
    private CharSequence title;
    private CharSequence content;
    private CharSequence ticker;
    private Bitmap largeIcon;
    private boolean vibrate;
    private boolean sound;
    private boolean playSound;

    public WwNotification(Context context) {
        this.context = context;
    }

    public WwNotification setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public WwNotification setWhen(long when) {
        this.when = when;
        return this;
    }

    public WwNotification setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public WwNotification setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public WwNotification setTicker(CharSequence ticker) {
        this.ticker = ticker;
        return this;
    }

    public WwNotification setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public WwNotification setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public WwNotification setSound(boolean sound) {
        this.sound = sound;
        return this;
    }

    /** The user's sound setting: without it the notification stays silent even when sound is asked for. */
    public WwNotification setPlaySound(boolean playSound) {
        this.playSound = playSound;
        return this;
    }

    public void show(int id) {
        NotificationCompat.Builder builder = new Notifications.Builder(context)
                .setSmallIcon(DrawableRes.appIcon)
                .setWhen(when)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setLargeIcon(largeIcon)
                .setAutoCancel(true);
        int defaults = 0;
        if (vibrate) {
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
        }
        if (sound && playSound) {
            defaults |= NotificationCompat.DEFAULT_SOUND;
        }
        builder.setDefaults(defaults);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        WwUtil.getNotificationManager().notify(id, builder.build());
    }
}

/*
 * Builds a foreground-service notification whose custom layout holds one button, and redraws that
 * button to show whether an assert trigger is active. Both the button and the notification body
 * fire a PendingIntent that sends the action "toggle" to MaskService. The RemoteViews object is
 * kept, so updateButtonState can change its image and post the notification again through
 * startForeground.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tencent.moai.capturelib.MaskService;
import com.tencent.moai.capturelib.R;

public class AssertNotification {
    public final Service service;
    public final Notification notification;

    public final RemoteViews remoteViews;

    public AssertNotification(Service s) {
        this.service = s;
        // Created first because both branches below put these views into the notification.
        remoteViews = createRemoteViews(service, R.layout.assert_notification);
        // From Android O a notification needs a channel, so a low-importance channel is registered
        // before the notification is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager)service.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel =
                    new NotificationChannel("autocapture", "driver", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("description");
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(s, "autocapture")
                    .setChannelId("autocapture")
                    .setContent(remoteViews)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(createPendingIntent(service, "toggle"))
                    .setWhen(System.currentTimeMillis())
                    .build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(service);
            AssertNotification.applyIcon(builder, service);

            builder.setContent(remoteViews);
            builder.setContentIntent(createPendingIntent(service, "toggle"));
            builder.setWhen(System.currentTimeMillis());
            builder.setTicker("auto capture");
            builder.setPriority(1);
            builder.setOngoing(true);

            notification = builder.build();
            // contentView is also set directly, so the notification carries the same RemoteViews
            // instance that updateButtonState edits.
            notification.contentView = remoteViews;
        }
    }

    public static NotificationCompat.Builder applyIcon(NotificationCompat.Builder builder, Context ctx) {
        // Only Lollipop and later decode the launcher mipmap into a bitmap for setLargeIcon; the
        // other branches pass just the resource id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int largeIconId = R.mipmap.ic_launcher;
            builder.setSmallIcon(largeIconId);
            builder.setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), largeIconId));
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }

        return builder;
    }

    public final PendingIntent createPendingIntent(Service service, String action) {
        Log.i("AssertNotification", "createPendingIntent: " + action);
        Intent intent = new Intent(service, MaskService.class);
        intent.setAction(action);
        // The request code comes from the action's hashCode, so each distinct action gets its own
        // PendingIntent and repeated calls for one action share it, with FLAG_UPDATE_CURRENT
        // refreshing it.
        return PendingIntents.getService(service, action.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    public final RemoteViews createRemoteViews(Service service, int layId) {
        RemoteViews remoteViews = new RemoteViews(service.getPackageName(), layId);
        remoteViews.setOnClickPendingIntent(R.id.assert_btn, createPendingIntent(service, "toggle"));
        return remoteViews;
    }

    public void updateButtonState(boolean assertTrigger) {
        if (assertTrigger) {
            remoteViews.setImageViewResource(R.id.assert_btn, R.drawable.btn_pressed);
        } else {
            remoteViews.setImageViewResource(R.id.assert_btn, R.drawable.mask_btn_bg);
        }
        // Editing the RemoteViews changes nothing on screen by itself; posting again under id 1002
        // shows the new button image and keeps the service in the foreground.
        service.startForeground(1002, notification);
    }
}

/*
 * Removes a notification by its id from inside a short-lived started service: each start posts a
 * placeholder notification in the foreground under the requested id, then leaves the foreground
 * while removing it, and stops itself.
 */
package com.tencent.wework.common.model;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.Logger2;
import unnamed.Notifications;
import unnamed.PendingIntents;

public class RemoveNotificationService extends Service {
	public static final String NOTIFY_ID_EXTRA = "NOTIFYID";
    /**
     * Returns null, so the service cannot be bound and is only started.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

	@Override
	public void onCreate() {
		super.onCreate();
		Logger2.info("RemoveNotificationService", "RemoveNotificationService onCreate");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Without an intent or the extra, the id falls back to Integer.MAX_VALUE.
		int notifyId = Integer.MAX_VALUE;
		if (intent != null) {
			notifyId = intent.getIntExtra(NOTIFY_ID_EXTRA, Integer.MAX_VALUE);
		}
		Logger2.info("RemoveNotificationService", "RemoveNotificationService onStart notifyid", notifyId,
				"startid", startId);
		try {

			// 先以该通知ID进入前台，再立即退出前台并移除通知
			Notifications.Builder builder = new Notifications.Builder(
					WwUtil.appContext);
			final PendingIntent contentIntent = PendingIntents.create(this,
					0, new Intent(), 0);
			builder.setContentIntent(contentIntent);
			Notification notification = builder.build();
			startForeground(notifyId, notification);
			stopForeground(true);
		} catch (Exception e) {
			Logger2.error("RemoveNotificationService",
					"RemoveNotificationService onStart", e);
		}
		// Runs even when the foreground calls fail; START_NOT_STICKY keeps the system from
		// restarting the service after it is killed.
		stopSelf();
		return START_NOT_STICKY;
	}
}

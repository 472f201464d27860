/*
 * The mail module's notifications: a builder on the app's default notification channel.
 */
package com.tencent.qqmail.utilities.notification;

import androidx.core.app.NotificationCompat;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.Notifications;

public final class QMNotificationManager {
    private QMNotificationManager() {
    }

    public static NotificationCompat.Builder createBuilder() {
        return new Notifications.Builder(WwUtil.appContext);
    }
}

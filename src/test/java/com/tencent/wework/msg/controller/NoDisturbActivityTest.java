package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification's no-disturb action clears that conversation's notification and closes at once. */
@RunWith(RobolectricTestRunner.class)
public class NoDisturbActivityTest {
    @Test
    public void actionClearsTheNotificationAndCloses() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(9191, new Notification());
        manager.notify(9292, new Notification());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoDisturbActivity.class);
        intent.putExtra(NoDisturbActivity.EXTRA_KEY_CONVERSATION_ID, 9191L);
        NoDisturbActivity activity = Robolectric.buildActivity(NoDisturbActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(manager).size());
        assertEquals(null, shadowOf(manager).getNotification(9191));
    }
}

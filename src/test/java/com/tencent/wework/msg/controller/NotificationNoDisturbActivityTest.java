package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CorpManager;
import unnamed.SettingsManager;

/** A push's rest action: "rest until work" counts the off-duty rest and the screen closes at once; a short rest doesn't count it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationNoDisturbActivityTest {
    private static NotificationNoDisturbActivity tap(int operation) {
        PendingIntent pending = NotificationNoDisturbActivity.getResponsePendingIntent2(42L, operation);
        Intent intent = shadowOf(pending).getSavedIntent();
        return Robolectric.buildActivity(NotificationNoDisturbActivity.class, intent).setup().get();
    }

    @Test
    public void restUntilWorkCountsAndCloses() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        String key = "key_work_off_disturb_mode_guide_open_count_" + CorpManager.getInstance().getCorpId() + "_"
                + CorpManager.getInstance().getVid();

        NotificationNoDisturbActivity shortRest = tap(1);
        assertTrue(shortRest.isFinishing());
        assertEquals(0, SettingsManager.getInstance().getPreferences().getInt(key, 0));

        NotificationNoDisturbActivity untilWork = tap(2);
        assertTrue(untilWork.isFinishing());
        assertEquals(1, SettingsManager.getInstance().getPreferences().getInt(key, 0));
    }
}

package com.tencent.wework.launch.init.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.tencent.wework.launch.WwMainActivity;
import com.tencent.weworklocal.foundation.notification.WeworkNotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.StringRes;

/**
 * The start's SM4 task: the core's encrypt-mode change (notification 100011) that comes before the
 * main screen exists waits for it, and the main screen then shows the restart dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SM4MigrationCheckTaskTest {
    @Test
    public void encryptModeChangeBeforeMainScreenShowsTheRestartDialogThere() {
        ShadowAlertDialog.reset();
        WeworkNotificationListener.onNotification(100011, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        WwMainActivity main = Robolectric.buildActivity(WwMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(StringRes.sm4_migration_dialog_text), shadowOf(dialog).getTitle().toString());
    }
}

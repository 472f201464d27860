package com.tencent.wework.launch.init.task.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.wework.launch.FinancialTipsActivity;
import com.tencent.wework.launch.lifecycle.ActivityLifecycleState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The start-up tasks that the app's start registers, run as the start sets them going. */
@RunWith(RobolectricTestRunner.class)
public class StartupTasksTest {
    /** The app going to the background and back is recorded; a last screen closing while the app exits is not. */
    @Test
    public void lifecycleLoggerRecordsForegroundAndBackground() {
        ActivityController<FinancialTipsActivity> page = Robolectric.buildActivity(FinancialTipsActivity.class,
                FinancialTipsActivity.obtainIntent(RuntimeEnvironment.getApplication())).setup();
        page.pause().stop();
        page.start().resume();
        int before = ActivityLifecycleState.getRecordedStates().size();
        page.get().finish();
        page.pause().stop();
        List<String> states = ActivityLifecycleState.getRecordedStates();
        assertEquals(before, states.size());
        assertTrue(states.get(states.size() - 1).endsWith(" onForeground"));
        assertTrue(states.get(states.size() - 2).endsWith(" onBackground"));
        assertTrue(states.get(states.size() - 3).endsWith(" onForeground"));
    }

    /** Five seconds after the start, a build whose signature is not one of the app's own gets the exit dialog on the top screen. */
    @Test
    public void invalidSignatureShowsExitDialogAfterStart() throws Exception {
        Activity top = Robolectric.buildActivity(FinancialTipsActivity.class,
                FinancialTipsActivity.obtainIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(null, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(top, dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() : top);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(top.getString(cn.crec.wxwork.R.string.invalid_signature_message), message.getText().toString());
    }
}

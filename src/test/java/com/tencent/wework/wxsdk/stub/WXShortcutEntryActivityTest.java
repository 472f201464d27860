package com.tencent.wework.wxsdk.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A home-screen shortcut opened once the mini-program runtime has started goes to the shortcut
 * service the start installed, and the entry screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WXShortcutEntryActivityTest {

    @Test
    public void shortcutSendsToLoginWhenNobodyIsLoggedInAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(main, launch).setup();
        // The runtime's start-up is done on the main looper's next turn.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();

        Intent shortcut = new Intent(app, WXShortcutEntryActivity.class).putExtra("type", 1);
        WXShortcutEntryActivity entry = Robolectric.buildActivity(WXShortcutEntryActivity.class, shortcut).setup().get();

        Intent login = shadowOf(app).getNextStartedActivity();
        assertNotNull("the login screen started", login);
        assertEquals(launch.getComponent(), login.getComponent());
        assertTrue(entry.isFinishing());
    }
}

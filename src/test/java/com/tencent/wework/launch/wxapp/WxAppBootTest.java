package com.tencent.wework.launch.wxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.wxapp.service.ServiceRegistery;
import com.tencent.weworklocal.account.api.IAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ShortcutService;

/** The mini-program boot at the app's start: in the main process, a shortcut with no one logged in opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class WxAppBootTest {

    @Test
    public void mainProcessShortcutWithoutLoginOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(IAccount.get().isCurrentProfileLogin());

        ShortcutService shortcuts = ServiceRegistery.service(ShortcutService.class);
        assertNotNull(shortcuts);
        assertTrue(shortcuts.checkLogin(app, 0));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), started.getComponent());
        assertTrue(started.getBooleanExtra("extra_show_logo_animation", false));
    }
}

package com.tencent.wework.enterprise.mail.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.wework.cloud_live.OpenScreens;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountManager;
import unnamed.MailAppUtil;

/** Routing into mail: an address that isn't the corp's mail opens the not-supported screen, which leads on to changing it. */
@RunWith(RobolectricTestRunner.class)
public class MailNotSupportActivityTest {
    @Rule
    public OpenScreens screens = new OpenScreens();

    @Before
    public void signIn() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        AccountManager.fetchLoginUserInfo(null, true);
        AccountManager.get().getLoginUserInfo(null).email = "me@other.example";
    }

    @After
    public void signOut() {
        screens.close();
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
        AccountManager.fetchLoginUserInfo(null, true);
    }

    @Test
    public void otherAddressOpensNotSupportedThenItsChange() {
        Activity host = screens.open(Activity.class);
        MailAppUtil.openMailEntry(host, false, 1);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MailNotSupportActivity.class.getName(), next.getComponent().getClassName());

        MailNotSupportActivity screen = screens.open(MailNotSupportActivity.class, next);
        assertEquals("me@other.example", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
        screen.findViewById(R.id.bt).performClick();
        ShadowActivity.IntentForResult change = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MailVerifyActivity.class.getName(), change.intent.getComponent().getClassName());
        assertEquals(2, change.requestCode);

        // the changed address comes back: the screen hands the outcome on and closes
        shadowOf(screen).receiveResult(change.intent, Activity.RESULT_OK, new Intent());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void sendingMailWithoutAMailAppTellsSo() {
        Activity host = screens.open(Activity.class);
        assertFalse(MailAppUtil.sendMailToAddress(host, "Lee", "not an address"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(MailAppUtil.sendMailToAddress(host, "Lee", "lee@corp.example"));
        assertEquals("No mail app available", ShadowToast.getTextOfLatestToast());
    }
}

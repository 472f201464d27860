package com.tencent.wework.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The Gmail login opens Google's consent page on the app's web screen, for a result, with the address as login hint. */
@RunWith(RobolectricTestRunner.class)
public class GoogleMailHelperTest {
    @Test
    public void gmailLoginOpensTheConsentPageOnTheWebScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleMailHelper.INSTANCE.startWebViewForGmailLogin(activity, "someone@gmail.com", 7);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals("com.tencent.wework.common.controller.CommonWebViewActivity", started.intent.getComponent().getClassName());
        String url = started.intent.getStringExtra("extra_web_url");
        assertTrue(url, url.startsWith("https://accounts.google.com/o/oauth2/v2/auth?"));
        assertTrue(url, url.endsWith("&login_hint=someone%40gmail.com"));
        assertEquals(2, started.intent.getIntExtra("extra_auth_type", -1));
    }
}

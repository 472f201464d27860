package com.tencent.wework.launch.init.task.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.launch.WwMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import unnamed.StringRes;

/**
 * The start's signature check: five seconds after the start, a build whose signing certificate is
 * none of the supported ones (here, unsigned) gets the invalid-signature dialog over the top
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckSinagureTaskTest {
    @Test
    public void unsignedBuildIsWarnedOverTheMainScreen() throws Exception {
        WwUtil.userAgent = null;
        ShadowAlertDialog.reset();
        WwMainActivity main = Robolectric.buildActivity(WwMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AlertDialog dialog = null;
        // The signature is read on an IO thread; its answer comes back on the main thread.
        for (int i = 0; i < 250 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog == null) {
                Thread.sleep(20);
            }
        }
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(StringRes.invalid_signature_message),
                shadowOf(dialog).getMessage().toString());
    }
}

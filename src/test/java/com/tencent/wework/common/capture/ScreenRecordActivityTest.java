package com.tencent.wework.common.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The recording screen asks for the screen capture on START, closes when the user refuses it,
 * and on STOP closes instead of going to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecordActivityTest {
    @Test
    public void startAsksForCaptureAndARefusalCloses() {
        Intent start = new Intent("com.tencent.wework.common.capture.START");
        ScreenRecordActivity screen = Robolectric.buildActivity(ScreenRecordActivity.class, start).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(1000, asked.requestCode);
        Intent capture = ((MediaProjectionManager) screen.getSystemService(Activity.MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent();
        assertEquals(capture.getComponent(), asked.intent.getComponent());

        shadow.receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backGoesToTheBackgroundAndStopCloses() {
        ActivityController<ScreenRecordActivity> controller = Robolectric.buildActivity(ScreenRecordActivity.class, new Intent()).setup();
        ScreenRecordActivity screen = controller.get();
        screen.finish();
        assertFalse(screen.isFinishing());
        controller.newIntent(new Intent("com.tencent.wework.common.capture.STOP"));
        assertTrue(screen.isFinishing());
    }
}

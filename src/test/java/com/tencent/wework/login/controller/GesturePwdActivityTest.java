package com.tencent.wework.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.wework.login.views.GesturePatternView;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PatternLockUtil;

/** The gesture lock page: it asks a signed-in user with a gesture for it, and the right gesture lets them through. */
@RunWith(RobolectricTestRunner.class)
public class GesturePwdActivityTest {
    @After
    public void tearDown() {
        ShadowProfile.vid = 0;
    }

    @Test
    public void theLockStaysUntilTheSavedGestureIsDrawn() {
        ShadowProfile.vid = 7;
        PatternLockUtil.savePattern("048");
        GesturePwdActivity lock = Robolectric.buildActivity(GesturePwdActivity.class, GesturePwdActivity.createIntent(null, 8)).setup().get();
        assertEquals(View.GONE, lock.getTopBar().getVisibility());
        assertFalse(lock.isFinishing());

        draw(lock.gesturePasswordView, 0, 1, 2);
        assertFalse(lock.isFinishing());
        draw(lock.gesturePasswordView, 0, 4, 8);
        assertTrue(lock.isFinishing());
    }

    private static void draw(GesturePatternView pad, int... cells) {
        float size = pad.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = (cells[i] % 3 + 0.5f) * size;
            float y = (cells[i] / 3 + 0.5f) * size;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        float x = (cells[cells.length - 1] % 3 + 0.5f) * size;
        float y = (cells[cells.length - 1] / 3 + 0.5f) * size;
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }
}

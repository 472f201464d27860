package com.tencent.wework.msg.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The viewer's pager: switched off, it takes every touch and never pages. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageViewPagerTest {
    @Test
    public void disabledPagerKeepsTouchesFromPaging() {
        ShowImageViewPager pager = new ShowImageViewPager(RuntimeEnvironment.getApplication());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);

        pager.setEnabled(false);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertTrue(pager.onTouchEvent(down));

        pager.setEnabled(true);
        // Without an adapter an enabled pager has nothing to page, so it does not take the touch.
        assertFalse(pager.onTouchEvent(down));
    }
}

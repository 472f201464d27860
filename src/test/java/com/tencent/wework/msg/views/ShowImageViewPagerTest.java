package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.msg.controller.ShowImageViewPagerItemView;
import com.tencent.wework.msg.model.MessageProgressTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/**
 * The viewer's pager: switched off, it takes every touch and never pages. Its page of a picture whose original is
 * not loaded offers the original by its size; a tap shows how far the original's download has come.
 */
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

    @Test
    public void pageOffersTheOriginalBySizeAndShowsItsDownloadProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShowImageViewPagerItemView page = new ShowImageViewPagerItemView(activity);
        page.mMessageId = 5252L;
        page.mFileSize = 2048L;
        page.showViewOriginalButton();
        assertEquals("View original image (" + FileUtil.formatSize(2048L) + ")", page.mViewOriginalText.getText().toString());

        page.mViewOriginalText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The first step of the download's progress: a tenth of the way to 95%.
        assertEquals("9%", page.mViewOriginalText.getText().toString());
        MessageProgressTracker.getInstance().remove(5252L);
    }

    /** A picture's page shows no policy tips nor original offer until it needs them; the policy's refusal lists each reason. */
    @Test
    public void pageShowsThePolicyTipsOnlyWhenThePictureIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShowImageViewPagerItemView page = new ShowImageViewPagerItemView(activity);
        activity.setContentView(page);
        assertFalse(page.mDlpTipsText.isShown());
        assertFalse(page.mDlpConfirmButton.isShown());
        assertFalse(page.mViewOriginalText.isShown());

        page.showDlpNoPermissionTips(Arrays.asList("Contains customer data", "Sent outside the corp"));
        assertTrue(page.mDlpTipsText.isShown());
        assertTrue(page.mDlpConfirmButton.isShown());
        assertEquals(2, page.mDlpReasonLayout.getChildCount());
        assertEquals("Sent outside the corp", ((android.widget.TextView) page.mDlpReasonLayout.getChildAt(1)
                .findViewById(cn.crec.wxwork.R.id.reason_text)).getText().toString());
    }
}

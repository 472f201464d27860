package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The nine-grid avatar: five photos take three columns in two rows, the first row holding the
 * remainder (two, centred) and the second row the full three.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPhotoImageViewTest {
    @Test
    public void fivePhotosLayOutTwoThenThree() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwUtil.appContext = activity.getApplication();
        MultiPhotoImageView grid = new MultiPhotoImageView(activity, null);
        grid.setPhotos(Arrays.asList("a", "b", "c", "d", "e"));
        int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        grid.measure(spec, spec);
        grid.layout(0, 0, 300, 300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, grid.getChildCount());
        View first = grid.getChildAt(0);
        View third = grid.getChildAt(2);
        assertEquals(first.getTop(), grid.getChildAt(1).getTop());
        assertTrue(third.getTop() > first.getTop());
        assertEquals(third.getTop(), grid.getChildAt(4).getTop());
        assertEquals(first.getWidth(), third.getWidth());
        // The two-photo row is centred: as far from the left edge as its last photo is from the right (to a pixel).
        assertTrue(Math.abs(first.getLeft() - (300 - grid.getChildAt(1).getRight())) <= 1);
        assertTrue(third.getLeft() < first.getLeft());
    }

    @Test
    public void originalImagesAreAskedForOnlyWhenSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwUtil.appContext = activity.getApplication();
        MultiPhotoImageView grid = new MultiPhotoImageView(activity, null);
        grid.setUseOri(true);
        grid.setPhotos(Arrays.asList("a", "b"));
        int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        grid.measure(spec, spec);
        grid.layout(0, 0, 300, 300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.photoViews.get(0).showOriginalImage);

        grid.setUseOri(false);
        grid.setPhotoUrl();
        assertFalse(grid.photoViews.get(0).showOriginalImage);
    }

    /** A layout pass that still finds a photo without size leaves the load for the next pass, which loads it. */
    @Test
    public void photosLoadOnTheLayoutAfterOneWithoutSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwUtil.appContext = activity.getApplication();
        MultiPhotoImageView grid = new MultiPhotoImageView(activity, null);
        grid.setUseOri(true);
        grid.setPhotos(Arrays.asList("a"));
        int none = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        grid.measure(none, none);
        grid.layout(0, 0, 0, 0);
        int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        grid.measure(spec, spec);
        grid.layout(0, 0, 300, 300);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(grid.photoViews.get(0).showOriginalImage);
    }
}

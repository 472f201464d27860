package com.tencent.wework.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlidePhotoLoader;

/** The photo view with the loaders installed: an empty url with type -1 hides it and reports -1; a refused picture shows the lock image. */
@RunWith(RobolectricTestRunner.class)
public class PhotoImageViewTest {

    @Test
    public void emptyUrlHidesAndReportsFailureAndRefusalShowsLock() {
        GlidePhotoLoader.install();
        PhotoImageView view = new PhotoImageView(RuntimeEnvironment.getApplication());
        final List<Integer> results = new ArrayList<>();
        view.setOnUrlLoadListener(new PhotoImageView.UrlLoadListener() {
            @Override
            public void onLoadStarted() {
            }

            @Override
            public void onUrlLoaded(boolean bSuccess, int errorCode) {
                results.add(bSuccess ? 0 : errorCode);
            }
        });
        view.setImage("", -1);
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(-1, (int) results.get(0));

        view.showNoPermission();
        assertTrue(view.isNoDlpPermission);
        assertTrue(view.getDrawable() != null);
    }
}

package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.GlidePhotoLoader;

/** The photo test page: once shown, its photo view loads the page's one picture url. */
@RunWith(RobolectricTestRunner.class)
public class PhotoImageFragmentTest {

    @Test
    public void shownPageLoadsItsPicture() {
        GlidePhotoLoader.install();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhotoImageFragment fragment = new PhotoImageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertNotNull(fragment.photoImageView);
        assertEquals("http://files.example/mfservice/Magic/DbFile?id=5ad58d2134f04a0aa9b11d97f22ccc6f",
                fragment.photoImageView.imageUrl);
    }
}

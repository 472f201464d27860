package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.weworklocal.foundation.nativecore.ShadowFileService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A SaaS picture opened in the viewer gets the SaaS page, which downloads the picture by its file id and shows it. */
@RunWith(RobolectricTestRunner.class)
public class SaasImagePageTest {
    private ActivityController<ShowImageController> viewer;

    @After
    public void closeTheViewer() {
        if (viewer != null) {
            viewer.pause().stop().destroy();
        }
        ShadowFileService.reset();
    }

    @Test
    public void aSaasPictureIsDownloadedByItsFileIdAndShown() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ShadowFileService.putFile("saas-pic-1", png.toByteArray());
        ShowImageController.startActivityByImageIdDownload("saas-pic-1", null, null, png.size(), png.size(), null, false,
                0L, 0L, 0, 5, null, null, null, 14, true);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        viewer = Robolectric.buildActivity(ShowImageController.class, intent).setup();
        ShadowLooper.idleMainLooper();

        ShowImageViewPagerSaasItemView page = find(viewer.get().getWindow().getDecorView(), ShowImageViewPagerSaasItemView.class);
        assertNotNull("a SaaS picture gets the SaaS page", page);
        assertNotNull("the picture was downloaded and shown", page.mImagePath);
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(new File(page.mImagePath).toPath()));
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

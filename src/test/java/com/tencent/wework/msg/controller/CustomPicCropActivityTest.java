package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tencent.wework.common.launch.CustomPicCorp_Param;
import com.tencent.wework.msg.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ResultCallback;

/** A wide picture cropped square: the screen hands back the saved crop, in its result and to the caller's callback. */
@RunWith(RobolectricTestRunner.class)
public class CustomPicCropActivityTest {
    @Test
    public void confirmSavesTheSquareCropAndHandsItBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picture = new File(context.getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final Uri[] handed = new Uri[1];
        CustomPicCorp_Param param = new CustomPicCorp_Param();
        param.uri = Uri.fromFile(picture);
        param.cropRatio = 1f;
        param.callback = new ResultCallback<Uri>() {
            @Override
            public void onResult(Uri result) {
                handed[0] = result;
            }
        };

        CustomPicCropActivity screen = Robolectric.buildActivity(CustomPicCropActivity.class,
                CustomPicCropActivity.createIntent(context, param)).setup().get();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.confirm_button).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Uri saved = shadowOf(screen).getResultIntent().getParcelableExtra(CustomPicCropActivity.EXTRA_KEY_CROP_URI);
        assertEquals(saved, handed[0]);
        Bitmap crop = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(crop.getWidth(), crop.getHeight());
        assertTrue(crop.getHeight() > 0);
    }
}

package com.tencent.wework.filescan.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.filescan.api.BasicCameraPreview;
import com.tencent.wework.filescan.R;
import com.tencent.wework.msg.MediaSendData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import moai.ocr.model.RoiBitmap;
import unnamed.RoiBitmapManager;

/** The scan camera: an unreadable capture asks to retry; the held pages go through the edit screen back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class ContinuousCameraActivityTest {

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
        RoiBitmapManager.reset();
    }

    @Test
    public void captureRetriesAndEditedPagesAreReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<ContinuousCameraActivity> controller = Robolectric.buildActivity(ContinuousCameraActivity.class,
                ContinuousCameraActivity.createIntent(caller, 1, 9, 1)).setup();
        ContinuousCameraActivity activity = controller.get();
        SurfaceView preview = (SurfaceView) ((ViewGroup) activity.findViewById(R.id.roiPreview)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }

        // The camera here hands back no picture data: the user is asked to try again.
        activity.findViewById(R.id.camera_btn).performClick();
        // The camera focuses before the shot; the device reports focus found.
        Field cameraField = BasicCameraPreview.class.getDeclaredField("camera");
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(preview);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        for (int i = 0; i < 200 && !"Retry".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Retry", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.camera_btn).isEnabled());

        File page = new File(app.getCacheDir(), "page.jpg");
        try (java.io.FileOutputStream out = new FileOutputStream(page)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RoiBitmapManager.getRoiBitmaps().add(new RoiBitmap("page", page.getPath()));
        activity.findViewById(R.id.preview).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        ContinuousCameraEditActivity editor = Robolectric.buildActivity(ContinuousCameraEditActivity.class, edit).setup().get();
        editor.findViewById(R.id.done).performClick();
        shadowOf(activity).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        assertTrue(activity.isFinishing());
        @SuppressWarnings("unchecked")
        ArrayList<MediaSendData> sent = (ArrayList<MediaSendData>) shadowOf(activity).getResultIntent().getSerializableExtra("album_extra_key_extra_data");
        assertEquals(page.getPath(), sent.get(0).getContentPath());
        controller.pause().stop().destroy();
    }
}

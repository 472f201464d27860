package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.ViewGroup;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.filescan.api.ICameraPreview;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.util.function.BooleanSupplier;

/** The custom camera's GL preview: the camera opens with the view's surface, frames flow, a picture comes back, the camera goes with the surface. */
@RunWith(RobolectricTestRunner.class)
public class CustomCameraGLPreviewTest {

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void previewRunsAndPictureComesFromCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);

        CustomCameraActivity2 activity = Robolectric.buildActivity(CustomCameraActivity2.class).setup().get();
        BasicCameraGLPreview preview = (BasicCameraGLPreview) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        SurfaceTexture texture = new SurfaceTexture(0);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 720, 1280);
        waitFor(preview::isTakingPreview);
        Camera camera = preview.mCamera;
        assertTrue(shadowOf(camera).isPreviewing());

        int[] frameSize = new int[3];
        preview.setPreviewCallbackWrapper(new ICameraPreview.PreviewCallbackWrapper() {
            @Override
            public void previewStopped() {
            }

            @Override
            public void previewStarted() {
            }

            @Override
            public void takePreview(byte[] data, int width, int height, int format, int rotation) {
                frameSize[0] = width;
                frameSize[1] = height;
                frameSize[2] = rotation;
            }
        });
        Camera.Size size = preview.getPreviewSize();
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        assertArrayEquals(new int[]{size.width, size.height, 90}, frameSize);

        // No beauty here: the picture is the camera's own, not the render's.
        byte[][] picture = new byte[1][];
        int[] orientation = new int[1];
        preview.takePicture(new ICameraPreview.TakePictureCallback() {
            @Override
            public void pictureStarted() {
            }

            @Override
            public void onPictureTaken(byte[] data, int width, int height, int format, int rotation, Bitmap bitmap) {
                picture[0] = data;
                orientation[0] = rotation;
            }
        }, false);
        waitFor(() -> picture[0] != null);
        assertEquals(90, orientation[0]);
        assertTrue(!preview.mTakingPicture);

        preview.getSurfaceTextureListener().onSurfaceTextureDestroyed(texture);
        assertTrue(shadowOf(camera).isReleased());
    }
}

package com.tencent.wework.filescan.api;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;

import moai.ocr.camera.BasicCameraPreview;
import unnamed.CameraCallbacks;

/**
 * A camera preview that a camera screen drives: preview and pictures, focus, flash, zoom, the
 * camera's side and video recording.
 */
public interface ICameraPreview {
    /** A capture: started, then its picture (bytes or a bitmap, size, format, the camera's turn). */
    interface TakePictureCallback {
        void pictureStarted();

        void onPictureTaken(byte[] data, int width, int height, int format, int orientation, Bitmap bitmap);
    }

    /** Preview frames: the same calls as the scan camera's preview callback. */
    interface PreviewCallbackWrapper extends CameraCallbacks.PreviewCallback {
    }

    /** The camera is set up: its preview size and the video size chosen for it. */
    interface CameraInitCallback {
        void onCameraInit(Camera.Size previewSize, Point videoSize);
    }

    /** The camera could not be opened. */
    interface CameraFailCallback extends CameraCallbacks.FailCallback {
    }

    void takePicture(TakePictureCallback callback, boolean autoFocus);

    void focusArea(Point point, BasicCameraPreview.FocusAreaSelecter selecter);

    void flip();

    boolean isTakingPreview();

    boolean isFaceCamera();

    boolean deviceSupportBeauty();

    void release();

    String getVideoPath();

    void setFlashLightMode(String flashMode);

    boolean autoFocus(Camera.AutoFocusCallback callback);

    void setPreviewCallbackWrapper(PreviewCallbackWrapper wrapper);

    void setStartWithPreviewCallback(boolean startWithPreviewCallback);

    void setCameraInitCallback(CameraInitCallback callback);

    void setInitFaceCamera(boolean face);

    boolean startRecord(int rotateDegree);

    void stopRecord();

    boolean isRecording();

    void setZoom(float length);

    void setMaxDuration(int maxDuration);

    Bitmap getVideoFirstFrame();

    void startPreview();

    void stopPreview();
}

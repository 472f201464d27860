package com.tencent.wework.filescan.api;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.Collections;
import java.util.List;

import moai.ocr.camera.BasicCameraPreview.FocusAreaSelecter;
import unnamed.CameraCallbacks;
import unnamed.Logger2;

/**
 * The scan camera's preview: the phone's back camera (or its front one) shown on this surface. It
 * opens the camera when the surface appears and releases it when the surface goes; it takes
 * pictures (JPEG, with the turn that makes them upright), focuses on a tapped point, zooms, sets
 * the flash and hands preview frames to a callback while asked.
 */
public class BasicCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "BasicCameraPreview";

    private final CameraCallbacks.FailCallback failCallback;
    private Camera camera;
    private int cameraId;
    private int displayOrientation;
    private Camera.Size previewSize;
    private int previewFormat;
    private boolean initFaceCamera;
    private boolean surfaceReady;
    private boolean previewing;
    private boolean takingPicture;
    private int flashLightMode;
    private boolean startWithPreviewCallback;
    private CameraCallbacks.PreviewCallback previewCallbackWrapper;
    private int zoomBase;

    public BasicCameraPreview(Context context, CameraCallbacks.FailCallback failCallback) {
        super(context);
        this.failCallback = failCallback;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        stopPreview();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        release();
    }

    /** Opens the camera of the asked side (the first camera when there is none of that side). */
    private boolean openCamera() {
        if (camera != null) {
            return true;
        }
        cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int wanted = initFaceCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        try {
            for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
                Camera.getCameraInfo(id, info);
                if (info.facing == wanted) {
                    cameraId = id;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            Camera.getCameraInfo(cameraId, info);
        } catch (RuntimeException e) {
            Logger2.error(TAG, "openCamera", cameraId, e);
        }
        if (camera == null) {
            if (failCallback != null) {
                failCallback.onFail();
            }
            return false;
        }
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation() * 90;
        displayOrientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + rotation) % 360) % 360
                : (info.orientation - rotation + 360) % 360;
        camera.setDisplayOrientation(displayOrientation);
        applyFlashLightMode();
        return true;
    }

    public void startPreview() {
        if (!surfaceReady || !openCamera()) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.setPreviewCallback(startWithPreviewCallback && previewCallbackWrapper != null ? this::onPreviewFrame : null);
            // this page sets no preview size or format, so the frames keep the ones read here
            Camera.Parameters parameters = camera.getParameters();
            previewSize = parameters.getPreviewSize();
            previewFormat = parameters.getPreviewFormat();
            camera.startPreview();
            previewing = true;
            takingPicture = false;
            if (previewCallbackWrapper != null) {
                previewCallbackWrapper.previewStarted();
            }
        } catch (Exception e) {
            Logger2.error(TAG, "startPreview", e);
        }
    }

    private void onPreviewFrame(byte[] data, Camera frameCamera) {
        CameraCallbacks.PreviewCallback wrapper = previewCallbackWrapper;
        if (wrapper == null) {
            frameCamera.setPreviewCallback(null);
            return;
        }
        wrapper.takePreview(data, previewSize.width, previewSize.height, previewFormat, displayOrientation);
    }

    public void stopPreview() {
        if (camera == null || !previewing) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        previewing = false;
        if (previewCallbackWrapper != null) {
            previewCallbackWrapper.previewStopped();
        }
    }

    public void release() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
        takingPicture = false;
    }

    /** Only while the preview runs and no other picture is being taken; focuses first when asked and the camera can. */
    public void takePicture(final CameraCallbacks.PictureCallback callback, boolean autoFocus) {
        if (camera == null || !previewing || takingPicture) {
            return;
        }
        takingPicture = true;
        callback.pictureStarted();
        if (autoFocus && supportsAutoFocus()) {
            camera.autoFocus((success, focusCamera) -> capture(callback));
        } else {
            capture(callback);
        }
    }

    private void capture(final CameraCallbacks.PictureCallback callback) {
        try {
            camera.takePicture(null, null, (data, pictureCamera) -> {
                previewing = false;
                takingPicture = false;
                Camera.Size size = pictureCamera.getParameters().getPictureSize();
                callback.onPictureTaken(data, ImageFormat.JPEG, size.width, size.height, displayOrientation, null);
                callback.pictureFinished();
            });
        } catch (RuntimeException e) {
            Logger2.error(TAG, "takePicture", e);
            takingPicture = false;
            callback.pictureFinished();
        }
    }

    private boolean supportsAutoFocus() {
        List<String> modes = camera.getParameters().getSupportedFocusModes();
        return !initFaceCamera && modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
    }

    /** Focuses on the area around the tapped point of the view; the selecter hears the start and the end. */
    public void selectFocusArea(final Point point, final FocusAreaSelecter selecter) {
        if (camera == null) {
            return;
        }
        selecter.selectFocusAreaStarted(point, cameraId);
        if (!previewing || !supportsAutoFocus()) {
            selecter.selectFocusAreaFinished(false, point, cameraId);
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0 && getWidth() > 0 && getHeight() > 0) {
                // The view's point in the driver's focus space (-1000 to 1000 on each side).
                Matrix toView = new Matrix();
                toView.setScale(initFaceCamera ? -1 : 1, 1);
                toView.postRotate(displayOrientation);
                toView.postScale(getWidth() / 2000f, getHeight() / 2000f);
                toView.postTranslate(getWidth() / 2f, getHeight() / 2f);
                Matrix toDriver = new Matrix();
                toView.invert(toDriver);
                RectF area = new RectF(point.x - 50, point.y - 50, point.x + 50, point.y + 50);
                toDriver.mapRect(area);
                Rect rect = new Rect(clamp(Math.round(area.left)), clamp(Math.round(area.top)), clamp(Math.round(area.right)), clamp(Math.round(area.bottom)));
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
                camera.setParameters(parameters);
            }
            camera.cancelAutoFocus();
            camera.autoFocus((success, focusCamera) -> selecter.selectFocusAreaFinished(success, point, cameraId));
        } catch (RuntimeException e) {
            Logger2.error(TAG, "selectFocusArea", e);
            selecter.selectFocusAreaFinished(false, point, cameraId);
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    /** A pinch: the change of the fingers' distance since the pinch began (0 at its start); a pinch across the view's width zooms fully. */
    public void setZoom(float delta) {
        if (camera == null || getWidth() == 0) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        if (delta == 0) {
            zoomBase = parameters.getZoom();
        }
        int zoom = zoomBase + Math.round(delta / getWidth() * parameters.getMaxZoom());
        parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
        camera.setParameters(parameters);
    }

    /** 0 off, 1 automatic, 2 on. */
    public void setFlashLightMode(int mode) {
        flashLightMode = mode;
        applyFlashLightMode();
    }

    private void applyFlashLightMode() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = flashLightMode == 2 ? Camera.Parameters.FLASH_MODE_ON
                : flashLightMode == 1 ? Camera.Parameters.FLASH_MODE_AUTO : Camera.Parameters.FLASH_MODE_OFF;
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public boolean isFrontCamera() {
        return initFaceCamera;
    }

    /** Which side's camera opens; an open camera of the other side is switched. */
    public void setInitFaceCamera(boolean face) {
        if (face != initFaceCamera) {
            switchCamera();
        }
    }

    /** Closes the camera and opens the other side's. */
    public void switchCamera() {
        release();
        initFaceCamera = !initFaceCamera;
        startPreview();
    }

    /** Whether the preview's frames go to the preview callback once the preview starts. */
    public void setStartWithPreviewCallback(boolean start) {
        this.startWithPreviewCallback = start;
    }

    public void setPreviewCallbackWrapper(CameraCallbacks.PreviewCallback wrapper) {
        this.previewCallbackWrapper = wrapper;
    }
}

/*
 * Declares the camera operations callers rely on: camera access and closing, preview, focusing on
 * a point, capture with optional flash, and queries for preview size, display rotation, camera id
 * and orientation.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.Camera;

import com.tencent.wework.camera.CaptureView;

/**
 * 相机控制的逻辑
 */
public interface CameraController {

    Camera getCamera();

    void closeCamera();

    void startPreview();

    int focusOn(FocusPoint point, boolean b);

    /**
     * 获取预览大小
     */
    Point getPreviewSize();

    /**
     * 获取显示旋转角度
     */
    int getDisplayRotation();

    /**
     * 设置拍摄视图
     */
    void setCaptureView(CaptureView captureView);

    /**
     * 停止拍摄
     */
    void stopCapture();

    /**
     * 拍摄照片
     */
    void takePicture(boolean needFlashLight);

    int getCameraId();

    int getCameraOrientation();
}

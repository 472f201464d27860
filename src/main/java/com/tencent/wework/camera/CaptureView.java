package com.tencent.wework.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The view that shows what the camera captures; a CameraController is handed it through setCaptureView.
 */
public class CaptureView extends SurfaceView {
    public CaptureView(Context context) {
        super(context);
    }

    public CaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.tencent.wework.msg.controller;

import android.os.Bundle;

import com.tencent.wework.common.controller.SuperActivity;

/**
 * The custom camera screen in its GL form: the screen is the GL camera preview of the back camera;
 * a camera that can't be opened closes it.
 */
public class CustomCameraActivity2 extends SuperActivity {
    private BasicCameraGLPreview preview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preview = new BasicCameraGLPreview(this, this::finish, true);
        setContentView(preview);
    }

    /** Pictures come from the GL render (with its beauty) only where the render draws beauty; else from the camera. */
    public boolean isGLPreviewMode() {
        return preview != null && preview.deviceSupportBeauty();
    }
}

package com.tencent.luggage.scanner.camera;

import android.hardware.Camera;

/**
 * A camera the scanner opened, and the rotation (in degrees) of its preview.
 */
public class OpenCameraRes {
    public Camera camera;
    public int rotate;
}

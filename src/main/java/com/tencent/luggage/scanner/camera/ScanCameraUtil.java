package com.tencent.luggage.scanner.camera;

/**
 * The scanner's camera access; the opening differs by device model.
 */
public class ScanCameraUtil {

    /** Opens the camera for one family of devices. */
    public interface IImpl {
        /** The opened camera and its rotation, or null when it could not be opened. */
        OpenCameraRes openCamera(int cameraId, int targetSdkVersion);
    }
}

package unnamed;

import android.hardware.Camera;

/**
 * Opens the device's camera for the scanner and the camera previews.
 */
public final class CameraOpener {
    private CameraOpener() {
    }

    /** The first back-facing camera, or null when the device has none. */
    public static Camera open() {
        return Camera.open();
    }
}

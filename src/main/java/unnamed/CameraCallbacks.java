package unnamed;

import android.graphics.Bitmap;

/** What the scan camera's preview ({@code filescan.api.BasicCameraPreview}) tells its screen. */
public final class CameraCallbacks {
    private CameraCallbacks() {
    }

    /** The camera could not be opened. */
    public interface FailCallback {
        void onFail();
    }

    /** A capture: started, its picture (the JPEG bytes, their format and size, the turn that makes it upright), finished. */
    public interface PictureCallback {
        void onPictureTaken(byte[] data, int format, int width, int height, int rotation, Bitmap bitmap);

        void pictureFinished();

        void pictureStarted();
    }

    /** Preview frames: started, one frame (bytes, width, height, format, the camera's turn), stopped. */
    public interface PreviewCallback {
        void previewStopped();

        void previewStarted();

        void takePreview(byte[] data, int width, int height, int format, int rotation);
    }
}

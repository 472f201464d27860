package moai.ocr.camera;

import android.graphics.Point;

/** The scanner's camera preview: how a tap-to-focus tells its caller that focusing began and ended. */
public final class BasicCameraPreview {
    private BasicCameraPreview() {
    }

    /** The tapped point (in the view) and the camera id; finished says whether focus was found. */
    public interface FocusAreaSelecter {
        void selectFocusAreaStarted(Point point, int cameraId);

        void selectFocusAreaFinished(boolean success, Point point, int cameraId);
    }
}

package moai.ocr.camera;

import android.hardware.Camera;

import java.util.List;

import unnamed.Logger2;

/** Camera parameter helpers. */
public final class CameraUtils {
    private CameraUtils() {
    }

    /** The preview frame rate range with the highest top (then the highest bottom). */
    public static void chooseMaxPreviewFps(Camera.Parameters params) {
        List<int[]> ranges = params.getSupportedPreviewFpsRange();
        if (ranges == null || ranges.isEmpty()) {
            return;
        }
        int[] best = ranges.get(0);
        for (int[] range : ranges) {
            if (range[1] > best[1] || (range[1] == best[1] && range[0] > best[0])) {
                best = range;
            }
        }
        params.setPreviewFpsRange(best[0], best[1]);
    }

    public static void printCameraParam(Camera.Parameters params) {
        try {
            Logger2.info("CameraUtils", "camera parameters", params.flatten());
        } catch (RuntimeException e) {
            Logger2.error("CameraUtils", "printCameraParam", e);
        }
    }
}

package moai.ocr.camera;

import android.hardware.Camera;

import java.util.List;

/** Picks the camera's preview and picture sizes for a screen's shape. */
public final class ResolutionUtils {
    private ResolutionUtils() {
    }

    /** The preview and picture sizes whose long side over short side is nearest the ratio (the larger on a tie). */
    public static void setBestSize(Camera.Parameters params, float ratio) {
        Camera.Size preview = best(params.getSupportedPreviewSizes(), ratio);
        if (preview != null) {
            params.setPreviewSize(preview.width, preview.height);
        }
        Camera.Size picture = best(params.getSupportedPictureSizes(), ratio);
        if (picture != null) {
            params.setPictureSize(picture.width, picture.height);
        }
    }

    private static Camera.Size best(List<Camera.Size> sizes, float ratio) {
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            if (size.width <= 0 || size.height <= 0) {
                continue;
            }
            float diff = Math.abs((float) Math.max(size.width, size.height) / Math.min(size.width, size.height) - ratio);
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = Math.min(diff, bestDiff);
            }
        }
        return best;
    }
}

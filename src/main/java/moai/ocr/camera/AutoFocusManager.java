package moai.ocr.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;

import java.util.Collections;
import java.util.List;

import unnamed.Logger2;

/** Focuses one camera: automatic focus where the phone and the camera can, and focus on a tapped area. */
public class AutoFocusManager {
    private static final String TAG = "AutoFocusManager";

    private final Camera camera;
    private final boolean canFocus;

    public AutoFocusManager(Context context, Camera camera) {
        this.camera = camera;
        this.canFocus = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)
                && (supports(Camera.Parameters.FOCUS_MODE_AUTO) || supports(Camera.Parameters.FOCUS_MODE_MACRO));
    }

    private boolean supports(String mode) {
        try {
            List<String> modes = camera.getParameters().getSupportedFocusModes();
            return modes != null && modes.contains(mode);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** True when focusing began; the callback hears its end. */
    public boolean autoFocus(Camera.AutoFocusCallback callback) {
        if (!canFocus) {
            return false;
        }
        try {
            camera.autoFocus(callback);
            return true;
        } catch (RuntimeException e) {
            Logger2.error(TAG, "autoFocus", e);
            return false;
        }
    }

    public void cancelAutoFocus() {
        try {
            camera.cancelAutoFocus();
        } catch (RuntimeException e) {
            Logger2.error(TAG, "cancelAutoFocus", e);
        }
    }

    /** The camera's focus mode, where it has that mode. */
    public void setAutoFocusMode(String mode) {
        if (supports(mode)) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFocusMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * Focuses on the area around the point of an area of the given size (the view); the selecter
     * hears the start and the end (the manager is not told its camera's id: 0).
     */
    public void focusArea(Point point, Point areaSize, BasicCameraPreview.FocusAreaSelecter selecter) {
        if (selecter != null) {
            selecter.selectFocusAreaStarted(point, 0);
        }
        if (!canFocus || areaSize.x <= 0 || areaSize.y <= 0) {
            if (selecter != null) {
                selecter.selectFocusAreaFinished(false, point, 0);
            }
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0) {
                // The driver's focus space runs from -1000 to 1000 on each side.
                int x = point.x * 2000 / areaSize.x - 1000;
                int y = point.y * 2000 / areaSize.y - 1000;
                Rect rect = new Rect(clamp(x - 100), clamp(y - 100), clamp(x + 100), clamp(y + 100));
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
            }
            parameters.setFocusMode(supports(Camera.Parameters.FOCUS_MODE_AUTO)
                    ? Camera.Parameters.FOCUS_MODE_AUTO : Camera.Parameters.FOCUS_MODE_MACRO);
            camera.setParameters(parameters);
            camera.autoFocus((success, focusCamera) -> {
                if (selecter != null) {
                    selecter.selectFocusAreaFinished(success, point, 0);
                }
            });
        } catch (RuntimeException e) {
            Logger2.error(TAG, "focusArea", e);
            if (selecter != null) {
                selecter.selectFocusAreaFinished(false, point, 0);
            }
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }
}

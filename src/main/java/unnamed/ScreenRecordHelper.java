package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.util.DisplayMetrics;

import com.tencent.wework.common.utils.FileUtil;

import java.lang.ref.SoftReference;

/**
 * The screen capture of the recording screen: asks the user for it, and from the granted answer
 * makes the recorder of the whole screen into a video file of the app's "screen_record" folder.
 */
public final class ScreenRecordHelper {
    /** The recording screen while it is open. */
    public static SoftReference<Activity> activityRef = new SoftReference<>(null);

    private ScreenRecordHelper() {
    }

    public static void requestCapture(Activity activity, int requestCode) {
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), requestCode);
    }

    /** The recorder of the granted capture; null when the user refused it (no answer data). */
    public static ScreenRecorder createRecorder(Activity activity, Intent data) {
        if (data == null) {
            return null;
        }
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        MediaProjection projection = manager.getMediaProjection(Activity.RESULT_OK, data);
        if (projection == null) {
            return null;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        String path = FileUtil.getSubPath("screen_record") + "/screen_" + System.currentTimeMillis() + ".mp4";
        return new ScreenRecorder(projection, metrics.widthPixels, metrics.heightPixels, metrics.densityDpi, path);
    }
}

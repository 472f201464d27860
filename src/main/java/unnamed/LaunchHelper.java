package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.tencent.wework.common.utils.WwUtil;

import java.lang.ref.WeakReference;

/** The "launch" link: it brings up the app's main screen and closes the screen that took the link. */
public final class LaunchHelper {
    private LaunchHelper() {
    }

    public static void handleLaunchScheme(WeakReference<Activity> activityRef, Uri uri) {
        AppLogger.info("LaunchHelper", "handleLaunchScheme ", uri);
        WwUtil.startActivityFromApp(MainActivityIntents.createMainIntent(false, false));
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }
}

package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/** The window of a meeting screen: it keeps the screen on, and shows and wakes the screen over the lock screen for a call. */
public final class MeetingWindowHelper {
    private MeetingWindowHelper() {
    }

    public static void onActivityCreated(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        }
    }
}

package unnamed;

import android.app.Activity;
import android.graphics.Color;

/** Paints a screen's status bar in a colour, or gives it back the transparent bar the screens start with. */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, int color) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void clearColor(Activity activity) {
        setColor(activity, Color.TRANSPARENT);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color);
    }

    public static void resetStatusBar(Activity activity) {
        clearColor(activity);
    }
}

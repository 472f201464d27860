package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import com.tencent.wework.common.views.floatwindow.FloatIconLayout;

/** Keeps where the user left the float window (across starts), so that it shows there again. */
public final class FloatWindowController {
    private static final FloatWindowController INSTANCE = new FloatWindowController();
    private static final String KEY_X = "float_window_x";
    private static final String KEY_Y = "float_window_y";

    private FloatWindowController() {
    }

    public static FloatWindowController getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return ResUtil.appContext.getSharedPreferences("float_window", Context.MODE_PRIVATE);
    }

    public void savePosition(Point position) {
        prefs().edit().putInt(KEY_X, position.x).putInt(KEY_Y, position.y).apply();
    }

    /** The position last saved; null before any. */
    public static Point getSavedPosition() {
        SharedPreferences prefs = prefs();
        if (!prefs.contains(KEY_X)) {
            return null;
        }
        return new Point(prefs.getInt(KEY_X, 0), prefs.getInt(KEY_Y, 0));
    }

    /** The app went to the background: where the window stands is kept. */
    public void onEnterBackground() {
        savePosition(new Point(FloatIconLayout.windowParams.x, FloatIconLayout.windowParams.y));
    }
}

package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** The rectangle a screen's window covers, for windows laid over it. */
public final class WindowRectProvider {
    private static final WindowRectProvider INSTANCE = new WindowRectProvider();

    /** One screen's window. */
    public static final class ActivityWindow {
        private final Activity activity;

        ActivityWindow(Activity activity) {
            this.activity = activity;
        }

        /** The decor view's visible frame; the display size when the view is not laid out. */
        public Rect getRect() {
            Rect rect = new Rect();
            View decor = activity.getWindow().getDecorView();
            decor.getWindowVisibleDisplayFrame(rect);
            if (rect.isEmpty()) {
                android.util.DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                rect.set(0, 0, dm.widthPixels, dm.heightPixels);
            }
            return rect;
        }
    }

    private WindowRectProvider() {}

    public static WindowRectProvider getInstance() {
        return INSTANCE;
    }

    public ActivityWindow forActivity(Activity activity) {
        return new ActivityWindow(activity);
    }
}

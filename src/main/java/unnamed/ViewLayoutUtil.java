package unnamed;

import android.view.View;

/**
 * Whether a view's size is settled by layout.
 */
public final class ViewLayoutUtil {
    private ViewLayoutUtil() {
    }

    /** A view that takes space (not GONE) gets its size from a layout pass. */
    public static boolean shouldWaitForLayout(View view) {
        return view.getVisibility() != View.GONE;
    }

    /** The view has been laid out to a size that is not zero. */
    public static boolean isLaidOut(View view) {
        return view.isLaidOut() && (view.getWidth() > 0 || view.getHeight() > 0);
    }
}

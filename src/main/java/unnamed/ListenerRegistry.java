package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The keyboard listener of each screen: it hears the soft keyboard's height in pixels (0 while the
 * keyboard is hidden) each time that changes, until the screen unregisters.
 */
public class ListenerRegistry {
    private static final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> listeners = new WeakHashMap<>();

    public static synchronized void register(Activity activity, CallbackAction<Integer> callback) {
        unregister(activity);
        final View root = activity.getWindow().getDecorView();
        final int[] lastHeight = {-1};
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int navBar = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && root.getRootWindowInsets() != null) {
                navBar = root.getRootWindowInsets().getStableInsetBottom();
            }
            int height = Math.max(0, root.getHeight() - visible.bottom - navBar);
            if (height != lastHeight[0]) {
                lastHeight[0] = height;
                callback.call(height);
            }
        };
        listeners.put(activity, listener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public static synchronized void unregister(Activity activity) {
        ViewTreeObserver.OnGlobalLayoutListener listener = listeners.remove(activity);
        if (listener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Names where a view sits in its window: the classes from the root down to it, each with its index
 * among its siblings, joined by '/' (for example "DecorView/LinearLayout[0]/TextView[2]").
 */
public final class ViewPathUtil {
    private ViewPathUtil() {
    }

    public static String getViewPath(View view) {
        StringBuilder path = new StringBuilder();
        View current = view;
        while (current != null) {
            ViewParent parent = current.getParent();
            String step = current.getClass().getSimpleName();
            if (parent instanceof ViewGroup) {
                step += "[" + ((ViewGroup) parent).indexOfChild(current) + "]";
            }
            path.insert(0, path.length() == 0 ? step : step + "/");
            current = parent instanceof View ? (View) parent : null;
        }
        return path.toString();
    }
}

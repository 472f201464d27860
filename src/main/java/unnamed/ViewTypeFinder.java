package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Finds the first view of a type in a view tree, breadth first, down to a depth. */
public final class ViewTypeFinder {
    private ViewTypeFinder() {}

    public static <T extends View> T find(View parent, Class<T> clazz, int depth) {
        if (parent == null) {
            return null;
        }
        if (clazz.isInstance(parent)) {
            return clazz.cast(parent);
        }
        if (depth <= 0 || !(parent instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (clazz.isInstance(group.getChildAt(i))) {
                return clazz.cast(group.getChildAt(i));
            }
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = find(group.getChildAt(i), clazz, depth - 1);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

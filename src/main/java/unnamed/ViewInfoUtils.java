package unnamed;

import android.content.res.Resources;
import android.view.View;

/** What the view watchers ask of the app's classes. */
public final class ViewInfoUtils {
    private ViewInfoUtils() {
    }

    /** Whether the class of this name can be loaded where the object's class was. */
    public static boolean hasClass(Object owner, String className) {
        try {
            Class.forName(className, false, owner.getClass().getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /**
     * One step of a view's path in its tree: its class's simple name, its id's name when it has one,
     * and its index under its parent when given, e.g. "TextView#title[2]".
     */
    public static String getViewPath(View view, Integer index) {
        StringBuilder path = new StringBuilder(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                path.append('#').append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                path.append('#').append(view.getId());
            }
        }
        if (index != null) {
            path.append('[').append(index).append(']');
        }
        return path.toString();
    }
}

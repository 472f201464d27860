package unnamed;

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
}

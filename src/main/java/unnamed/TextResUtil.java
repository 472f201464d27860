package unnamed;


/** Reads string resources of the app, plain or formatted. */
public final class TextResUtil {
    private TextResUtil() {
    }

    public static String getString(int resId) {
        return AppContextHolder.getContext().getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return AppContextHolder.getContext().getString(resId, args);
    }

    public static String getFormattedString(int resId, Object... args) {
        return getString(resId, args);
    }
}

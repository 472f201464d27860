package unnamed;

/**
 * Which of an app's two icon sets the app list draws. No setting or config in the program tells the
 * open set from the closed one, so the open set is used.
 */
public final class IconStyleHelper {
    private IconStyleHelper() {
    }

    public static boolean useOpenIconStyle() {
        return true;
    }
}

package unnamed;

/** The screen's defaults: a large screen starts in landscape (DefaultOrientation). */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static boolean isLandscapeByDefault() {
        return DefaultOrientation.isLandscapeDefault();
    }
}

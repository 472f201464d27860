package unnamed;

/** Resource text read through the app's context. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String getString(int resId) {
        return TextResUtil.getString(resId);
    }
}

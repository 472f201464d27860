package unnamed;

/** Which links the app's own screens take over: its own schemes, not the web. */
public class ActivityProvider {
    private static final ActivityProvider sInstance = new ActivityProvider();

    public static ActivityProvider getInstance() {
        return sInstance;
    }

    public boolean acceptUrl(String url) {
        return url != null && (url.startsWith("wxwork://") || url.startsWith("wework://") || url.startsWith("localjump://"));
    }
}

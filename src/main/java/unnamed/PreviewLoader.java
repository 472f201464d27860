package unnamed;

/** Loads attachment previews; a preview that is no longer wanted is cancelled by its cache key. */
public class PreviewLoader {
    private static final PreviewLoader INSTANCE = new PreviewLoader();

    public static PreviewLoader getInstance() {
        return INSTANCE;
    }

    public void cancel(String cacheKey) {
        DownloadManager.getInstance().cancel(cacheKey);
    }
}

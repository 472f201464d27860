package unnamed;

/** Told where a file fetched by its address was saved: the key asked for and the local path. */
public interface EmotionDownloadCallback {
    void onDownloaded(String key, String path);
}

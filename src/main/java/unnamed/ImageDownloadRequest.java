package unnamed;

/** One picture to fetch by URL for ImageDownloadManager, and who hears the result. */
public class ImageDownloadRequest {
    private String url;
    private ImageDownloadListener callback;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ImageDownloadListener getCallback() {
        return callback;
    }

    public void setCallback(ImageDownloadListener callback) {
        this.callback = callback;
    }
}

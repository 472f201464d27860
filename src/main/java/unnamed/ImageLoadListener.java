package unnamed;

/** Told when a paged image has been loaded (its url, attachment hash id and the loader's extra) or has failed. */
public interface ImageLoadListener {
    void onLoadSuccess(String url, long hashId, String extra);

    void onLoadError(String url, String message, int code);
}

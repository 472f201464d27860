package unnamed;

import android.graphics.Bitmap;

/** What an ImageDownloadRequest reports, on the main thread: the progress, the picture or the error. */
public abstract class ImageDownloadListener {

    public abstract void onSuccessInMainThread(String url, Bitmap bitmap, String tag);

    public abstract void onProgressInMainThread(String url, long totalSize, long progress);

    public abstract void onErrorInMainThread(String url, Object errorObject);
}

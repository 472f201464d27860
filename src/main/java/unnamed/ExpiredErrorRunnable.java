/*
 * Runs handleLoadError on the main thread with status -6, so the expiry view is shown without
 * reading the stored result.
 */
package unnamed;

public class ExpiredErrorRunnable implements Runnable {
    public final FtnDownloadCallback callback;

    public ExpiredErrorRunnable(FtnDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.handleLoadError(callback.key, callback.url,
                callback.view, -6);
    }
}

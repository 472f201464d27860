/*
 * Shows the failure view on the main thread with the task error's description as its tip text; an
 * empty description hides the tip, because no expiry label is requested.
 */
package unnamed;

import com.tencent.moai.downloader.exception.DownloadTaskError;

public class ShowDownloadErrorRunnable implements Runnable {
    public final FtnDownloadCallback callback;
    public final DownloadTaskError error;

    public ShowDownloadErrorRunnable(FtnDownloadCallback callback, DownloadTaskError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {

        callback.owner.showFailedView(callback.view, false, error.getDescription());
    }
}

/*
 * Shows the failure view on the main thread after a download is cancelled, with no expiry label
 * and no description.
 */
package unnamed;

public class ShowFailedOnErrorRunnable implements Runnable {
    public final FtnDownloadCallback callback;

    public ShowFailedOnErrorRunnable(FtnDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.showFailedView(callback.view, false, "");
    }
}

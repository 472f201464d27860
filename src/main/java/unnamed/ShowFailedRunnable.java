/*
 * Shows the failure view on the main thread after a network error, with no expiry label and no
 * description.
 */
package unnamed;

public class ShowFailedRunnable implements Runnable {
    public final FtnDownloadCallback callback;

    public ShowFailedRunnable(FtnDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.showFailedView(callback.view, false, "");
    }
}

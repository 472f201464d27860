/*
 * Handles the outcome of a downloadFtn request for the page at position. A result is stored in the
 * adapter under key before anything else, so loadFromDownloaded, startDownload and handleLoadError
 * can look it up. Error code -6 marks the big attachment expired, broadcasts that, and shows the
 * expiry view; any other result continues through loadFromDownloaded. Network errors, cancellation
 * and task errors show the failure view without the expiry label, posted to the main thread.
 */
package unnamed;

import android.view.View;

import com.tencent.moai.downloader.exception.DownloadTaskError;
import com.tencent.qqmail.model.qmdomain.MailBigAttach;
import com.tencent.qqmail.utilities.observer.QMNotification;
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError;

public class FtnDownloadCallback implements DownloadManager.Listener {

    public final ImagePagerAdapter owner;
    public final String key;
    public final int position;
    public final String url;
    public final View view;
    public final ImageItem item;

    public FtnDownloadCallback(ImagePagerAdapter owner, String key,
                               int position, String url, View view, ImageItem item) {
        this.owner = owner;
        this.key = key;
        this.position = position;
        this.url = url;
        this.view = view;
        this.item = item;
    }

    @Override
    public void onError(QMNetworkError error) {
        ThreadUtil.runOnMain(new ShowFailedRunnable(FtnDownloadCallback.this));
    }

    @Override
    public void onSuccess(DownloadResult result) {
        owner.getDownloadResults().put(key, result);
        if (result != null && result
                .getErrorCode() != null && result.getErrorCode() == -6) {
            // The item is read from the adapter's list at position rather than from the item
            // field, and its attachment must be a MailBigAttach, since it is cast without a check.
            ImageItem imageItem = (ImageItem) owner.getItems().get(position);
            MailBigAttach bigAttach = (MailBigAttach) imageItem.getAttach();
            AttachManager.getInstance().markExpired(bigAttach.getHashId(), -2L);
            QMNotification.post("ftnfailexpired",
                    QMNotification.buildParams("ftnfailexpired", bigAttach.getHashId()));
            ThreadUtil.runOnMain(new ExpiredErrorRunnable(FtnDownloadCallback.this));
            return;
        }

        owner.loadFromDownloaded(item, key, url, view);

    }

    @Override
    public void onCancel(QMNetworkError error) {
        ThreadUtil.runOnMain(new ShowFailedOnErrorRunnable(FtnDownloadCallback.this));

    }

    @Override
    public void onDownloadError(final DownloadTaskError error) {
        ThreadUtil.runOnMain(new ShowDownloadErrorRunnable(FtnDownloadCallback.this, error));
    }

}

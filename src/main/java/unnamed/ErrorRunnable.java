/*
 * Shows a load failure for one network request on the main thread and tells the watcher center and
 * the image load listener.
 */
package unnamed;

import com.tencent.qqmail.model.mail.watcher.QMWatcherCenter;
import com.tencent.qqmail.utilities.qmnetwork.QMCancelError;

public class ErrorRunnable implements Runnable {

    public final ImageLoadCallback callback;
    public final Object error;
    public final String key;

    public ErrorRunnable(ImageLoadCallback callback, Object error, String key) {
        this.callback = callback;
        this.error = error;
        this.key = key;
    }

    @Override
    public void run() {
        // The condition holds for every error except the string "downloading": null, cancel errors
        // and non-string errors all pass. An error of "timeout" shows the failure, while
        // "downloading" leaves the page untouched.
        if (error != null && error instanceof QMCancelError ||
                error == null ||
                !(error instanceof String) ||
                // Error is downloading;
                !((String) error).equals("downloading")) {
            if (callback.view.getParent() != null) {
                ImagePagerAdapter.PageItemHolder holder = (ImagePagerAdapter.PageItemHolder) callback.view.getTag();
                // The progress text is hidden before the key check, so this happens even when the
                // holder belongs to another request.
                callback.owner.hideView(holder.tipsView);
                if (!key.equals(holder.cacheKey)) {
                    return;
                }
                holder.bitmap = null;
                holder.itemView = callback.view;
                callback.owner.showFailedHolder(holder);
                QMWatcherCenter.triggerLoadImageError(0, 0L, StringUtil.toFileName(callback.key), callback.key, -1, "");

                if (callback.owner.getImageLoadListener() != null) {
                    callback.owner.getImageLoadListener().onLoadError(
                            key, "", -2);
                }
            }
        }
    }
}

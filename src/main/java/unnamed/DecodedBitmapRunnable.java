/*
 * Shows a decoded bitmap on its page on the main thread. It stops if the page was detached, has no
 * holder, or its holder's cacheKey no longer equals the decoded key. The item's path, and its
 * attachment preview path if there is one, are pointed at the downloaded file, so later checks of
 * the preview path see that file. It then draws the page through loadImage, hides the progress
 * text, notifies the watcher center and calls the adapter's image load listener if one is set.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tencent.qqmail.model.mail.watcher.QMWatcherCenter;

public class DecodedBitmapRunnable implements Runnable {

    public final DecodeRunnable decodeRunnable;
    public final Bitmap bitmap;

    public DecodedBitmapRunnable(DecodeRunnable decodeRunnable, Bitmap bitmap) {
        this.decodeRunnable = decodeRunnable;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {


        if (decodeRunnable.callback.view.getParent() == null) {
            return;
        }

        ImagePagerAdapter.PageItemHolder holder = (ImagePagerAdapter.PageItemHolder) decodeRunnable.callback.view.getTag();
        if (holder == null) {
            return;
        }

        if (!decodeRunnable.url.equals(holder.cacheKey)) {
            return;
        }

        holder.bitmap = bitmap;
        holder.itemView = decodeRunnable.callback.view;

        // load from local cache
        String path = decodeRunnable.file.getAbsolutePath();
        decodeRunnable.callback.item.setPath(path);
        if (decodeRunnable.callback.item.getAttach() != null) {
            decodeRunnable.callback.item.getAttach().getPreview().setFilePath(path);
        }
        decodeRunnable.callback.owner.loadImage(holder, decodeRunnable.callback.item);
        decodeRunnable.callback.owner.hideView(holder.tipsView);
        QMWatcherCenter.triggerLoadImageSuccess(0, 0L,
                StringUtil.toFileName(decodeRunnable.callback.key), decodeRunnable.callback.key, path, bitmap, false);

        if (decodeRunnable.callback.owner.getImageLoadListener() != null) {
            decodeRunnable.callback.owner.getImageLoadListener().onLoadSuccess(decodeRunnable.url,
                    decodeRunnable.callback.hashId, decodeRunnable.extra);
        }
    }
}

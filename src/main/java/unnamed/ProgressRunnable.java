/*
 * Applies one progress report on the main thread. The report is dropped when the page view has
 * been detached or its holder now belongs to another key; otherwise updateProgress clamps and
 * shows it.
 */
package unnamed;

public class ProgressRunnable implements Runnable {

    public final ImageLoadCallback callback;
    public final String key;
    public final long downloaded;
    public final long total;

    public ProgressRunnable(ImageLoadCallback callback, String key, long downloaded, long total) {
        this.callback = callback;
        this.key = key;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        if (callback.view.getParent() == null) {
            return;
        }

        ImagePagerAdapter.PageItemHolder holder = (ImagePagerAdapter.PageItemHolder) callback.view.getTag();

        if (!key.equals(holder.cacheKey)) {
            return;
        }

        callback.owner.updateProgress(key, downloaded, total, holder);

    }
}

/*
 * Receives the events of one loadFromNetwork task and turns them into work for a page: progress
 * and errors are posted to the main thread, and a finished file is decoded on a background thread.
 * The runnables read these fields and compare the reported key with the page holder's cacheKey, so
 * a page reused for another request is left alone.
 */
package unnamed;

import android.view.View;

import java.io.File;

/**
 * 异步请求图片使用的回调，生命周期可能会很长
 */
public class ImageLoadCallback implements DownloadCallback {

    @Override
    public void onError(String url, final Object error) {
        ThreadUtil.runOnMain(new ErrorRunnable(ImageLoadCallback.this, error, url));
    }

    @Override
    public void onProgress(String cacheUrl, long position, long size) {
        ThreadUtil.runOnMain(new ProgressRunnable(ImageLoadCallback.this, cacheUrl, position, size));
    }

    @Override
    public void onBeforeSend(String url) {
        // pass
    }

    @Override
    public void onSuccess(String cacheKey, final File file, final String r) {
        // start a thread decode the bitmap;
        ThreadUtil.runOnBackground(new DecodeRunnable(ImageLoadCallback.this, file, cacheKey, r));
    }

    public final ImagePagerAdapter owner;
    public final View view;
    public final ImageItem item;
    public final String key;
    public final long hashId;

    public ImageLoadCallback(ImagePagerAdapter owner, View view, ImageItem item, String key, long hashId) {
        this.owner = owner;
        this.view = view;
        this.item = item;
        this.key = key;
        this.hashId = hashId;
    }
}

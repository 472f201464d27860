/*
 * Queues lists of image URLs under increasing ids and renders them one at a time into the
 * off-screen MultiPhotoImageView photoView, then hands a copy of its drawing cache to the callback
 * stored for that id. requestImage stores the callback and URLs, and addPendingUrls calls
 * startNext, which starts a job only while currentId is 0. Delivery waits for two flags: layouted,
 * set by onLayoutDone or by startNext, and urlLoaded, set by onUrlLoaded. tryDeliver runs
 * deliverBitmap only once both are true, and deliverBitmap clears the job and starts the next one.
 * renderMultiPhoto is a separate synchronous path that uses measureView and never touches the
 * queue.
 */
package com.tencent.wework.common.controller;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.DimenIds;
import unnamed.Logger2;
import unnamed.NetworkThreadUtils;
import unnamed.ViewUtil;

/**
 * 功能描述：该class用于生成多图拼图
 */

public class MultiPhotoImageEngine implements PhotoImageView.UrlLoadListener, MultiPhotoImageView.OnLayoutListener {

    public interface MultiPhotoCallback {

        void onBitmapReady(long id, Bitmap bitmap);
    }

    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    public static MultiPhotoImageEngine instance;

    public static final String cacheDir = FileUtil.getStoragePath("multiphoto");

    /**
     * Keyed by request id; startNext takes whatever key HashMap iteration yields first, so jobs do
     * not necessarily run in request order.
     */
    public HashMap<Long, List<String>> pendingUrls = null;
    public HashMap<Long, MultiPhotoCallback> callbacks = null;
    public MultiPhotoImageView photoView = null;
    /**
     * Id of the job being rendered; 0 means idle, and startNext will not start another job while
     * this is positive.
     */
    public Long currentId = 0L;
    /**
     * Seeded with the current time in milliseconds, so generated ids are far above 1 and pass the
     * id < 1 check in addPendingUrls.
     */
    public long nextId = System.currentTimeMillis();
    public boolean urlLoaded = false;
    public boolean layouted = false;
    public MultiPhotoImageView measureView = null;

    public MultiPhotoImageEngine() {
        pendingUrls = new HashMap<Long, List<String>>(10);
        callbacks = new HashMap<Long, MultiPhotoCallback>();
        photoView = new MultiPhotoImageView(WwUtil.appContext, null);
        // Side of the square in pixels; startNext and renderMultiPhoto measure with this same size
        // and EXACTLY specs.
        int size = WwUtil.getDimensionPixelSize2(DimenIds.multiPhotoSize);
        ViewUtil.setSize(photoView, size, size);
        photoView.setDrawingCacheEnabled(true);
        photoView.setOnUrlLoadListener(this);
        photoView.setOnLayoutListener(this);

        // Gets no listeners, so renders through renderMultiPhoto never call tryDeliver and never
        // disturb the job running in photoView.
        measureView = new MultiPhotoImageView(WwUtil.appContext, null);
        ViewUtil.setSize(measureView, size, size);
        measureView.setDrawingCacheEnabled(true);
    }

    public synchronized static MultiPhotoImageEngine getInstance() {
        if (instance == null) {
            instance = new MultiPhotoImageEngine();
        }
        return instance;
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLayoutDone() {
        Logger2.debug("MultiPhotoImageEngine", "onMultiPhotoImageLayouted", currentId);
        layouted = true;
        tryDeliver();
    }

    @Override
    public void onUrlLoaded(final boolean succ, int result) {
        Logger2.debug("MultiPhotoImageEngine", "onUrlLoadEnd", currentId, "isSuccesss", succ);
        urlLoaded = true;
        // The load result is only logged, so a failed load still leads to delivery and the queue
        // keeps moving; the check itself runs later through NetworkThreadUtils.handler.
        NetworkThreadUtils.handler.post(new Runnable() {

            @Override
            public void run() {
                tryDeliver();
            }
        });
    }

    /**
     * The callback is stored before the URLs because addPendingUrls may reach deliverBitmap before
     * returning. Example: with nextId 1000 both go under key 1000, nextId becomes 1001, and the
     * caller learns the id only through onBitmapReady.
     */
    public void requestImage(List<String> urls, MultiPhotoCallback callback) {
        putCallback(nextId, callback);
        addPendingUrls(nextId, urls);
        ++nextId;
    }

    /**
     * A null callback is skipped; the URLs still render, but the bitmap is handed to no one.
     */
    public void putCallback(long id, MultiPhotoCallback callback) {
        if (callback == null) {
            return;
        }
        callbacks.put(id, callback);
    }

    public void addPendingUrls(long id, List<String> list) {
        if (id < 1 || list == null) {
            return;
        }
        // Putting an id that is already present replaces its URL list.
        this.pendingUrls.put(id, list);

        startNext();
    }

    public MultiPhotoImageView getPhotoView() {
        return photoView;
    }

    public final void tryDeliver() {
        Logger2.debug("MultiPhotoImageEngine", "handleLoaded", layouted, urlLoaded);
        if (layouted && urlLoaded) {
            deliverBitmap();
        }
    }

    /**
     * Passes Bitmap.createBitmap of the cache rather than the cache itself, because the next
     * startNext destroys that cache.
     */
    public final void deliverBitmap() {
        Bitmap bmp = photoView.getDrawingCache();
        Logger2.debug("MultiPhotoImageEngine", "doLoaded", currentId, photoView.willNotCacheDrawing(), bmp != null ? bmp.hashCode() : "(null)");
        if (bmp != null && this.currentId > 0) {
            MultiPhotoCallback callback = callbacks.get(currentId);
            if (callback != null) {
                callback.onBitmapReady(currentId, Bitmap.createBitmap(bmp));
            }
        }
        // The entry is removed even when there is no bitmap or no callback, so one failed job
        // cannot stall the queue.
        pendingUrls.remove(currentId);
        callbacks.remove(currentId);
        currentId = 0L;
        startNext();
    }

    public final void startNext() {
        if (this.currentId > 0) {
            return;
        }
        if (pendingUrls.keySet().size() < 1) {
            return;
        }
        Iterator<Long> itr = pendingUrls.keySet().iterator();
        if (!itr.hasNext()) {
            return;
        }
        this.currentId = itr.next();
        List<String> urls = pendingUrls.get(currentId);
        int size = WwUtil.getDimensionPixelSize2(DimenIds.multiPhotoSize);

        urlLoaded = false;
        layouted = false;

        // Drops the previous job's cache so getDrawingCache builds a new bitmap for this one.
        photoView.destroyDrawingCache();
        // Assigns inside the condition: if setPhotosAutoSingle returns false, layouted becomes
        // true with no measuring and tryDeliver checks both flags. Otherwise the view is measured
        // and laid out at size by size, and setPhotoUrl starts the load whose listeners set the
        // flags.
        if (layouted = !photoView.setPhotosAutoSingle(urls)) {
            tryDeliver();
        } else {
            photoView.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
            photoView.layout(0, 0, size, size);
            photoView.setPhotoUrl();
        }
    }

    /**
     * Synchronous render: it returns null for an empty or null list and returns straight after
     * layout without waiting for any URL load.
     */
    public Bitmap renderMultiPhoto(List<String> urls) {
        if (WwUtil.isEmpty(urls)) {
            return null;
        }

        measureView.setPhotosAutoSingle(urls);
        measureView.destroyDrawingCache();

        int size = WwUtil.getDimensionPixelSize2(DimenIds.multiPhotoSize);
        measureView.setPhotosAutoSingle(urls);
        measureView.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        measureView.layout(0, 0, size, size);
        Bitmap bmp = measureView.getDrawingCache();
        Logger2.debug("MultiPhotoImageEngine", "getMultiPhotoImage", ImageUtil.getBitmapInfo(bmp));
        // Returns a copy of the cache, or null when the view produced no cache.
        return bmp != null ? Bitmap.createBitmap(bmp) : null;
    }
}

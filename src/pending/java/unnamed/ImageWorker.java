/*
 * Loads bitmaps for a key (the URL, else the local path) from a memory cache, a disk cache,
 * subclass hooks or the network, and delivers a drawable through a BitmapLoadCallback. The load
 * methods return memory-cache hits at once. On a miss they start a BitmapLoadTask, which waits
 * while pauseWork is set and then, under diskCacheLock, tries memory, disk, getBitmapFallback and
 * processBitmap. If all of these miss and shouldDownload agrees, it downloads to a temp file and
 * decodes it, or runs a DownloadTask that calls downloadBitmap. Every path can transform the
 * bitmap and stores the result in diskCache.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.wework.common.imgcache.AsyncTask;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class ImageWorker {
    /**
     * True in non-release builds. isLoggingEnabled returns it for every key, so all debug logging
     * in the tasks follows this flag.
     */
    public static final boolean debugEnabled;
    /**
     * When set, onPostExecute in both task types discards the computed drawable, and
     * BitmapLoadTask skips its disk and processBitmap steps.
     */
    public boolean exitTasksEarly;
    public ImageCache diskCache;
    /**
     * Background tasks wait on this monitor while pauseWork is true. They recheck the flag after
     * each wakeup and stop waiting once cancelled.
     */
    public final Object pauseWorkLock;
    /**
     * A task holds this lock for its whole cache lookup, decode and store. Tasks for the same key
     * therefore run one after another, and a later task can find an earlier task's result in the
     * memory cache.
     */
    public final Object diskCacheLock;
    public boolean pauseWork;
    public Resources resources;
    public static final Bitmap.CompressFormat compressFormat;

    static {
        debugEnabled = (!WwConfig.releaseBuild);
        compressFormat = Bitmap.CompressFormat.PNG;
    }

    /**
     * setupCache builds the ImageCache here and only schedules initDiskCache through a
     * CacheOperationTask, so a load can begin before that initialization has run.
     */
    public ImageWorker(final String cacheName) {
        this.exitTasksEarly = false;
        this.pauseWork = false;
        this.pauseWorkLock = new Object();
        this.diskCacheLock = new Object();
        this.resources = WwUtil.appContext.getResources();
        this.setupCache(cacheName);
    }

    /**
     * These static accessors let the inner task classes reach the outer instance's locks, cache
     * and flags.
     */
    public static boolean shouldLog(final ImageWorker imageWorker, final Object key) {
        return imageWorker.isLoggingEnabled(key);
    }

    public static Object getPauseWorkLock(final ImageWorker imageWorker) {
        return imageWorker.pauseWorkLock;
    }

    public static Object getDiskCacheLock(final ImageWorker imageWorker) {
        return imageWorker.diskCacheLock;
    }

    public static ImageCache getDiskCache(final ImageWorker imageWorker) {
        return imageWorker.diskCache;
    }

    public static boolean isExitTasksEarly(final ImageWorker imageWorker) {
        return imageWorker.exitTasksEarly;
    }

    public static ImageCache.CacheParams createCacheParams(final String cacheName) {
        final ImageCache.CacheParams params = new ImageCache.CacheParams(cacheName);
        params.diskCacheEnabled = true;
        // diskCacheSize is 200 × 1024 × 1024 and memoryCacheSize is 15 × 1024 × 1024, in whatever
        // unit ImageCache.CacheParams uses. Cached images are compressed as PNG.
        params.diskCacheSize = 209715200;
        params.memoryCacheSize = 15728640;
        params.compressFormat = ImageWorker.compressFormat;
        return params;
    }

    public void clearCacheEntry(final Object key) {
        if (this.diskCache != null) {
            // The key is converted with String.valueOf, the same way the tasks turn their key into
            // the cache key.
            this.diskCache.removeEntry(String.valueOf(key));
        }
    }

    public final void setupCache(final String cacheName) {
        // Only the first call creates a cache; after closeCache has nulled it, a later call builds
        // a fresh one. Argument 1 makes CacheOperationTask run initDiskCache.
        if (this.diskCache == null) {
            this.diskCache = new ImageCache(createCacheParams(cacheName));
            new CacheOperationTask().execute(1);
        }
    }

    public void flushCache() {
        if (this.diskCache != null) {
            this.diskCache.flush();
        }
    }

    public void closeCache() {
        if (this.diskCache != null) {
            this.diskCache.close();
            // Nulling the field makes every other cache method here a no-op until setupCache runs
            // again.
            this.diskCache = null;
        }
    }

    public boolean hasCacheEntry(final String key) {
        return this.diskCache != null && this.diskCache.hasEntry(key);
    }

    public void clearMemoryCache() {
        if (this.diskCache != null) {
            this.diskCache.clearMemoryCache();
        }
    }

    public ImageCache getImageCache() {
        return this.diskCache;
    }

    public ImageCache getCache() {
        return this.diskCache;
    }

    public void initDiskCache() {
        if (this.diskCache != null) {
            try {
                this.diskCache.initDiskCache();
            } catch (Exception ex) {
                AppLogger.error("ImageWorker", "ImageWorker:initDiskCacheInternal:", ex.getMessage());
            }
        }
    }

    public final boolean isLoggingEnabled(final Object key) {
        return ImageWorker.debugEnabled;
    }

    /**
     * Returns a memory-cache hit at once. Otherwise it starts a BitmapLoadTask and returns null,
     * and the result arrives later through callback. If path is null and url is empty, or executor
     * is null, it loads nothing; with a null callback a miss also starts nothing. The key is url
     * when that is non-empty, else path; for example, url "" and path "/a.jpg" give the key
     * "/a.jpg".
     */
    public BitmapDrawable loadImageAsync(final String path, final String url, final long fileSize, final String aesKeyHex, final String checksum, final byte[] aesIv, final byte[] aesMac, final byte[] aesExtra, final byte[] extraInfo, final BitmapLoadCallback callback, final boolean transform, final boolean memoryCache, final boolean encrypted, final Executor executor) {
        if (path == null) {
            if (TextUtils.isEmpty(url)) {
                return null;
            }
        }
        if (executor == null) {
            return null;
        }
        String key = null;
        if (!TextUtils.isEmpty(url)) {
            key = url;
        } else {
            key = path;
        }
        BitmapDrawable bitmapDrawable = null;
        if (this.diskCache != null) {
            bitmapDrawable = this.diskCache.getBitmapFromMemCache(key, memoryCache);
        }
        if (this.isLoggingEnabled(key)) {
            DebugLog.log("ImageWorker", "loadImage imageWork START drawable: ", bitmapDrawable, " callBack: ", callback, key);
        }
        if (bitmapDrawable != null) {
            return bitmapDrawable;
        }
        if (callback != null) {
            final BitmapLoadTask bitmapLoadTask = new BitmapLoadTask(callback);
            bitmapLoadTask.transform = transform;
            bitmapLoadTask.memoryCache = memoryCache;
            // The AES key arrives as hex text and is converted to bytes. Any non-empty url marks
            // the task as needing a download.
            bitmapLoadTask.aesKey = StringUtil.hexToBytes(aesKeyHex);
            bitmapLoadTask.fileSize = fileSize;
            bitmapLoadTask.needsDownload = !TextUtils.isEmpty(url);
            bitmapLoadTask.aesExtra = aesExtra;
            bitmapLoadTask.aesIv = aesIv;
            bitmapLoadTask.aesMac = aesMac;
            bitmapLoadTask.extraInfo = extraInfo;
            bitmapLoadTask.checksum = checksum;
            bitmapLoadTask.encrypted = encrypted;
            bitmapLoadTask.executeOnExecutor(executor, key);
        }
        return null;
    }

    /**
     * Follows the same flow as loadImageAsync, but takes the AES key as raw bytes and sets no
     * extraInfo, checksum or encrypted flag. It counts a url as needing a download only when
     * StringUtil.isLocalPath rejects it.
     */
    public BitmapDrawable loadImageBasic(final String path, final String url, final long fileSize, final byte[] aesKey, final byte[] aesIv, final byte[] aesMac, final byte[] aesExtra, final BitmapLoadCallback callback, final boolean transform, final boolean memoryCache, final Executor executor) {
        if (path == null) {
            if (TextUtils.isEmpty(url)) {
                return null;
            }
        }
        if (executor == null) {
            return null;
        }
        String key = null;
        if (!TextUtils.isEmpty(url)) {
            key = url;
        } else {
            key = path;
        }
        BitmapDrawable bitmapDrawable = null;
        if (this.diskCache != null) {
            bitmapDrawable = this.diskCache.getBitmapFromMemCache(key, memoryCache);
        }
        if (this.isLoggingEnabled(key)) {
            Log.v("ImageWorker", "loadImage imageWork, key: " + key);
        }
        if (bitmapDrawable != null) {
            return bitmapDrawable;
        }
        if (callback != null) {
            final BitmapLoadTask bitmapLoadTask = new BitmapLoadTask(callback);
            bitmapLoadTask.transform = transform;
            bitmapLoadTask.memoryCache = memoryCache;
            bitmapLoadTask.aesKey = aesKey;
            bitmapLoadTask.fileSize = fileSize;
            bitmapLoadTask.needsDownload = (!TextUtils.isEmpty(url) && !StringUtil.isLocalPath(url));
            bitmapLoadTask.aesExtra = aesExtra;
            bitmapLoadTask.aesIv = aesIv;
            bitmapLoadTask.aesMac = aesMac;
            bitmapLoadTask.executeOnExecutor(executor, key);
        }
        return null;
    }

    public void clearDiskCache() {
        if (this.diskCache != null) {
            this.diskCache.clearDiskCache();
        }
    }

    public abstract Executor getExecutor();

    public abstract boolean shouldDownload(final Object key, final boolean needsDownload);

    public abstract boolean shouldCacheToDisk(final Object key);

    public abstract Bitmap processBitmap(final Object key, final AtomicReference<Boolean> memoryCache);

    /**
     * BitmapLoadTask calls this after a disk-cache miss; returning null, as here, moves the task
     * on to processBitmap.
     */
    public Bitmap getBitmapFallback(final Object key) {
        return null;
    }

    public abstract Bitmap cacheBitmap(final Bitmap bitmap, final Object key, final boolean needsDownload);

    public abstract Bitmap downloadBitmap(final Object key, final String fileKey, final String url);

    public abstract Bitmap transformBitmap(final Bitmap bitmap);

    /**
     * Gets a bitmap from the subclass's downloadBitmap, optionally transforms it, stores it, and
     * hands the drawable to the callback with code 0. loadFromNetwork creates this task when
     * needsDownload is false.
     */
    public class DownloadTask extends AsyncTask<Object, Void, BitmapDrawable> {
        public Object key;
        public final BitmapLoadCallback callback;
        public boolean transform;
        public boolean memoryCacheEnabled;
        public Object cacheKey;
        public String fileKey;
        public String url;

        public DownloadTask(final BitmapLoadCallback callback) {
            this.transform = false;
            this.memoryCacheEnabled = true;
            this.callback = callback;
        }

        @Override
        public BitmapDrawable doInBackground(final Object... params) {
            try {
                synchronized (ImageWorker.getPauseWorkLock(ImageWorker.this)) {
                    // The loop rechecks pauseWork after every wakeup. A cancelled task leaves the
                    // loop, so a notifyAll such as the one in onCancelled releases it.
                    while (ImageWorker.this.pauseWork && !this.isCancelled()) {
                        try {
                            ImageWorker.getPauseWorkLock(ImageWorker.this).wait();
                        } catch (Exception ex) {
                            AppLogger.error("ImageWorker", "doInBackground :", ex.getMessage());
                        }
                    }
                }
                this.key = params[0];
                // loadFromNetwork sets fileKey and url before execution; key only becomes known
                // here, from the execute argument.
                final Bitmap downloadBitmap = ImageWorker.this.downloadBitmap(this.key, this.fileKey, this.url);
                if (ImageWorker.shouldLog(ImageWorker.this, this.key)) {
                    AppLogger.debug("ImageWorker", "loadImage imageWork processDownload drawable: ", downloadBitmap, this.key);
                }
                if (downloadBitmap == null) {
                    AppLogger.warn("ImageWorker", "loadImage imageWork processDownload drawable is null", this.key);
                }
                synchronized (ImageWorker.getDiskCacheLock(ImageWorker.this)) {
                    final String value = String.valueOf(this.key);
                    Bitmap transformBitmap = downloadBitmap;
                    if (downloadBitmap != null) {
                        transformBitmap = downloadBitmap;
                        if (this.transform) {
                            transformBitmap = ImageWorker.this.transformBitmap(downloadBitmap);
                        }
                    }
                    if (transformBitmap != null) {
                        // Passing false as needsDownload matches the only case that creates this
                        // task, where the loading task's flag was false.
                        ImageWorker.this.cacheBitmap(transformBitmap, this.key, false);
                    }
                    if (transformBitmap != null) {
                        return this.createDrawableAndCache(value, transformBitmap, ImageWorker.this.shouldCacheToDisk(value));
                    }
                    return null;
                }
            } catch (Throwable t) {
                AppLogger.error("devlog", t);
                return null;
            }
        }

        @Override
        public void onCancelled(final BitmapDrawable bitmapDrawable) {
            super.onCancelled(bitmapDrawable);
            // Waking every waiter lets this task and any other cancelled task leave the pauseWork
            // loop rather than wait on.
            synchronized (ImageWorker.getPauseWorkLock(ImageWorker.this)) {
                try {
                    ImageWorker.getPauseWorkLock(ImageWorker.this).notifyAll();
                } catch (Exception ex) {
                    AppLogger.error("ImageWorker", "onCancelled" + ex.getMessage());
                }
            }
        }

        @Override
        public void onPostExecute(BitmapDrawable bitmapDrawable) {
            // A cancelled task, or one that finishes after exitTasksEarly is set, still calls
            // back, but with null.
            if (this.isCancelled() || ImageWorker.isExitTasksEarly(ImageWorker.this)) {
                bitmapDrawable = null;
            }
            if (null == bitmapDrawable) {
                AppLogger.warn("devlog", "waring image onPostExecute callback key: " + this.key + "   BitmapDrawable: " + bitmapDrawable);
            }
            if (ImageWorker.shouldLog(ImageWorker.this, this.key)) {
                AppLogger.debug("ImageWorker", "loadImage imageWork processDownload onPostExecute drawable: ", bitmapDrawable, " callBack: ", this.callback, this.key);
            }
            if (this.callback != null) {
                this.callback.onCallBack(this.key, 0, bitmapDrawable);
            }
        }

        public final BitmapDrawable createDrawableAndCache(final String key, final Bitmap bitmap, final boolean cacheToDisk) {
            BitmapDrawable bitmapDrawable;
            if (bitmap != null) {
                // VersionUtil.isModernApi chooses between the plain BitmapDrawable and
                // CompatBitmapDrawable. The drawable is then added to diskCache using
                // memoryCacheEnabled and the cacheToDisk flag.
                if (VersionUtil.isModernApi()) {
                    bitmapDrawable = new BitmapDrawable(ImageWorker.this.resources, bitmap);
                } else {
                    bitmapDrawable = new CompatBitmapDrawable(ImageWorker.this.resources, bitmap);
                }
                if (ImageWorker.getDiskCache(ImageWorker.this) != null) {
                    ImageWorker.getDiskCache(ImageWorker.this).addBitmapToCache(key, bitmapDrawable, this.memoryCacheEnabled, false, cacheToDisk);
                }
            } else {
                bitmapDrawable = null;
            }
            return bitmapDrawable;
        }
    }

    /**
     * The main loading task. It looks the key up in the memory and disk caches, then asks the
     * subclass to produce a bitmap, and its onPostExecute falls back to the network when that
     * fails. The load methods set its fields between construction and execution.
     */
    public class BitmapLoadTask extends AsyncTask<Object, Void, BitmapDrawable> {
        public Object key;
        public final BitmapLoadCallback callback;
        public boolean transform;
        public boolean memoryCache;
        public long fileSize;
        public byte[] aesKey;
        public byte[] aesIv;
        public byte[] aesMac;
        public byte[] aesExtra;
        public boolean needsDownload;
        public byte[] extraInfo;
        public String checksum;
        public boolean encrypted;

        public BitmapLoadTask(final BitmapLoadCallback callback) {
            this.transform = false;
            this.memoryCache = true;
            this.fileSize = 0L;
            this.aesKey = null;
            this.aesIv = null;
            this.aesMac = null;
            this.aesExtra = null;
            this.needsDownload = false;
            this.extraInfo = null;
            this.checksum = null;
            this.encrypted = false;
            this.callback = callback;
        }

        @Override
        public BitmapDrawable doInBackground(final Object... params) {
            try {
                if (ImageWorker.shouldLog(ImageWorker.this, params[0])) {
                    AppLogger.debug("ImageWorker", "loadImage imageWork doInBackground init", params[0]);
                }
                synchronized (ImageWorker.getPauseWorkLock(ImageWorker.this)) {
                    while (ImageWorker.this.pauseWork && !this.isCancelled()) {
                        try {
                            ImageWorker.getPauseWorkLock(ImageWorker.this).wait();
                        } catch (Exception ex) {
                            AppLogger.error("ImageWorker", "doInBackground :", ex);
                        }
                    }
                }
                // Everything from the memory lookup to storing the result runs under
                // diskCacheLock. A second task for the same key blocks until the first finishes
                // and can then hit the drawable the first one cached.
                synchronized (ImageWorker.getDiskCacheLock(ImageWorker.this)) {
                    this.key = params[0];
                    final String value = String.valueOf(this.key);
                    BitmapDrawable drawable = null;
                    if (ImageWorker.getDiskCache(ImageWorker.this) != null) {
                        // The memory cache is checked again because another task may have cached
                        // the key between the load method's check and now.
                        drawable = ImageWorker.getDiskCache(ImageWorker.this).getBitmapFromMemCache(value, this.memoryCache);
                        if (drawable != null) {
                            if (ImageWorker.shouldLog(ImageWorker.this, value)) {
                                AppLogger.debug("ImageWorker", "loadImage imageWork doInBackground getcache drawable: ", drawable, value);
                            }
                            return drawable;
                        }
                    }
                    Bitmap bitmap = null;
                    // This step is skipped when the task is cancelled or exiting early. If
                    // diskCache is null, the disk and fallback steps are skipped and control goes
                    // straight to processBitmap.
                    if (ImageWorker.getDiskCache(ImageWorker.this) != null && !this.isCancelled() && !ImageWorker.isExitTasksEarly(ImageWorker.this)) {
                        bitmap = ImageWorker.getDiskCache(ImageWorker.this).getBitmapFromDiskCache(value);
                        if (ImageWorker.shouldLog(ImageWorker.this, value)) {
                            AppLogger.debug("ImageWorker", "loadImage imageWork doInBackground getBitmapFromDiskCache drawable: ", bitmap, value, " mDiskLruCache: ", ImageWorker.getDiskCache(ImageWorker.this).getDiskLruCache());
                        }
                        if (bitmap == null) {
                            bitmap = ImageWorker.this.getBitmapFallback(this.key);
                        }
                        if (bitmap != null && this.transform) {
                            bitmap = ImageWorker.this.transformBitmap(bitmap);
                        }
                        if (bitmap != null) {
                            ImageWorker.this.cacheBitmap(bitmap, this.key, this.needsDownload);
                        }
                        if (bitmap != null) {
                            // This path passes cacheToDisk as false, so a bitmap read from disk or
                            // from the fallback is not written to disk again.
                            return this.createBitmapDrawable(value, bitmap, null, false);
                        }
                    }
                    if (bitmap == null) {
                        if (!this.isCancelled()) {
                            if (!ImageWorker.isExitTasksEarly(ImageWorker.this)) {
                                final AtomicReference<Boolean> memoryCacheRef = new AtomicReference<Boolean>();
                                memoryCacheRef.set(this.memoryCache);
                                // processBitmap receives the original key object rather than its
                                // string form, with the task's memoryCache flag wrapped in an
                                // AtomicReference.
                                bitmap = ImageWorker.this.processBitmap(params[0], memoryCacheRef);
                                if (bitmap != null && this.transform) {
                                    bitmap = ImageWorker.this.transformBitmap(bitmap);
                                }
                                if (ImageWorker.shouldLog(ImageWorker.this, value)) {
                                    AppLogger.debug("ImageWorker", "loadImage imageWork doInBackground processBitmap drawable: ", bitmap, value);
                                }
                            }
                        }
                    }
                    if (bitmap != null) {
                        return this.createBitmapDrawable(value, bitmap, null, ImageWorker.this.shouldCacheToDisk(value));
                    }
                    // drawable is always null at this point, so a miss yields null and
                    // onPostExecute decides whether to download.
                    return drawable;
                }
            } catch (Throwable t) {
                AppLogger.error("devlog", "imagework doInBackground", t);
                return null;
            }
        }

        public final void loadFromNetwork(final BitmapLoadCallback bitmapLoadCallback) {
            // needsDownload selects a file transfer through downloadToFile. Otherwise a
            // DownloadTask on getExecutor() fetches the bitmap through downloadBitmap, given the
            // AES key as hex and the checksum as its url.
            if (this.needsDownload) {
                this.downloadToFile(bitmapLoadCallback);
            } else {
                final DownloadTask downloadTask = ImageWorker.this.new DownloadTask(this.callback);
                downloadTask.transform = this.transform;
                downloadTask.memoryCacheEnabled = this.memoryCache;
                downloadTask.fileKey = StringUtil.bytesToHex(this.aesKey);
                downloadTask.url = this.checksum;
                downloadTask.cacheKey = this.key;
                downloadTask.executeOnExecutor(ImageWorker.this.getExecutor(), this.key);
            }
        }

        public final void downloadToFile(final BitmapLoadCallback bitmapLoadCallback) {
            // diskCache must be non-null here. The download lands in the cache file path for the
            // key with a .temp suffix added.
            final String savePath = ImageWorker.getDiskCache(ImageWorker.this).getCacheFilePath(String.valueOf(this.key)) + ".temp";
            final int fileType = BaseImageEngine.getFileType(String.valueOf(this.key));
            long downloadSize;
            // The expected size is passed only for file types that
            // FileTransferEngine.isValidFileType accepts; other types get 0.
            if (FileTransferEngine.isValidFileType(fileType)) {
                downloadSize = this.fileSize;
            } else {
                downloadSize = 0L;
            }
            final long size = downloadSize;
            final String fileId = BaseImageEngine.getFileId(String.valueOf(this.key));
            FileTransferEngine.getInstance().startFileDownload(fileId, fileType, size, savePath, this.aesKey, this.aesIv, this.aesMac, this.aesExtra, "", StringUtil.bytesToString(this.extraInfo), new FileTransferEngine.DownloadCallback() {
                @Override
                public void onFileProgress(final String fileKey, final long current, final long total) {
                }

                @Override
                public void onFileDone(final String fileKey, int errorCode) {
                    if (ImageWorker.shouldLog(ImageWorker.this, BitmapLoadTask.this.key)) {
                        AppLogger.debug("ImageWorker", "loadImage imageWork onPostExecute download data: ", BitmapLoadTask.this.key, "fileType:", fileType, "size:", size, " errorCode: ", errorCode, "savePath:", savePath);
                    }
                    // Progress reports are ignored. A non-zero errorCode reports a null drawable
                    // with that code; success decodes the temp file.
                    if (errorCode != 0) {
                        dispatchResult(errorCode, bitmapLoadCallback, null);
                    } else {
                        downloadAndDecode(fileKey, savePath, bitmapLoadCallback);
                    }
                }
            });
        }

        /**
         * Only a ProgressLoadCallback sees the code. A plain BitmapLoadCallback always gets 0, so
         * to it a failed download shows only as a null drawable. A null callback receives nothing.
         */
        public final void dispatchResult(final int code, final BitmapLoadCallback bitmapLoadCallback, final BitmapDrawable bitmapDrawable) {
            if (bitmapLoadCallback != null) {
                if (bitmapLoadCallback instanceof ProgressLoadCallback) {
                    ((ProgressLoadCallback) bitmapLoadCallback).onCallBackWithCode(code, this.key, bitmapDrawable);
                } else {
                    bitmapLoadCallback.onCallBack(this.key, 0, bitmapDrawable);
                }
            }
        }

        @Override
        public void onCancelled(final BitmapDrawable bitmapDrawable) {
            super.onCancelled(bitmapDrawable);
            synchronized (ImageWorker.getPauseWorkLock(ImageWorker.this)) {
                try {
                    ImageWorker.getPauseWorkLock(ImageWorker.this).notifyAll();
                } catch (Exception ex) {
                    AppLogger.error("ImageWorker", "onCancelled" + ex.getMessage());
                }
            }
        }

        @Override
        public void onPostExecute(BitmapDrawable bitmapDrawable) {
            // A cancelled or early-exit task has its result dropped here, which also sends it into
            // the download branch below when shouldDownload agrees.
            if (this.isCancelled() || ImageWorker.isExitTasksEarly(ImageWorker.this)) {
                bitmapDrawable = null;
            }
            final BitmapLoadCallback callback = this.callback;
            if (ImageWorker.shouldLog(ImageWorker.this, this.key)) {
                AppLogger.debug("ImageWorker", "loadImage imageWork onPostExecute  drawable: ", bitmapDrawable, " callBack: ", callback, this.key);
            }
            if (null == bitmapDrawable) {
                // On a miss the task hands over to loadFromNetwork and returns, so the callback
                // fires later from that path instead of now with null.
                if (ImageWorker.this.shouldDownload(this.key, this.needsDownload) && ImageWorker.this.getExecutor() != null) {
                    this.loadFromNetwork(callback);
                    return;
                }
                AppLogger.warn("devlog", "waring image onPostExecute callback key: " + this.key + "   BitmapDrawable: " + bitmapDrawable);
            }
            // key is assigned only inside doInBackground, so a task that never reached that point
            // gives no callback.
            if (this.key != null) {
                this.dispatchResult(0, callback, bitmapDrawable);
            }
        }

        public final BitmapDrawable createBitmapDrawable(final String key, final Bitmap bitmap, final String filePath, final boolean cacheToDisk) {
            BitmapDrawable bitmapDrawable;
            if (bitmap != null) {
                if (VersionUtil.isModernApi()) {
                    bitmapDrawable = new BitmapDrawable(ImageWorker.this.resources, bitmap);
                } else {
                    bitmapDrawable = new CompatBitmapDrawable(ImageWorker.this.resources, bitmap);
                }
                if (ImageWorker.getDiskCache(ImageWorker.this) != null) {
                    // With a file path and cacheToDisk both set, the drawable is cached together
                    // with that file through addBitmapFileToCache; otherwise addBitmapToCache is
                    // used.
                    if (!TextUtils.isEmpty(filePath) && cacheToDisk) {
                        ImageWorker.getDiskCache(ImageWorker.this).addBitmapFileToCache(key, bitmapDrawable, filePath, this.memoryCache, false);
                    }
                    else {
                        ImageWorker.getDiskCache(ImageWorker.this).addBitmapToCache(key, bitmapDrawable, this.memoryCache, false, cacheToDisk);
                    }
                }
            }
            else {
                bitmapDrawable = null;
            }
            return bitmapDrawable;
        }

        // Decodes the downloaded file off the main thread and reports the result on the main thread.
        public final void downloadAndDecode(final String fileKey, final String savePath, final BitmapLoadCallback bitmapLoadCallback) {
            Observable.create(new Observable.OnSubscribe<BitmapDrawable>() {
                @Override
                public void call(final Subscriber<? super BitmapDrawable> subscriber) {
                    Bitmap bitmap = null;
                    try {
                        // A Throwable anywhere in this block is logged. bitmap keeps its last
                        // assigned value, and a drawable is built from it if that value is
                        // non-null.
                        bitmap = BitmapDecoder.decodeFile(savePath);
                        if (bitmap != null) {
                            if (BitmapLoadTask.this.transform) {
                                bitmap = ImageWorker.this.transformBitmap(bitmap);
                            }
                            // cacheBitmap gets the transfer's fileKey, while the drawable below is
                            // cached under the task's key.
                            ImageWorker.this.cacheBitmap(bitmap, fileKey, BitmapLoadTask.this.needsDownload);
                        }
                    } catch (Throwable t) {
                        AppLogger.error("ImageWorker", " onDownloadCompleted ", t);
                    }
                    BitmapDrawable bitmapDrawable;
                    if (bitmap != null) {
                        final String value = String.valueOf(BitmapLoadTask.this.key);
                        bitmapDrawable = createBitmapDrawable(value, bitmap, savePath, ImageWorker.this.shouldCacheToDisk(String.valueOf(BitmapLoadTask.this.key)));
                        // The temp file is deleted only after createBitmapDrawable has received
                        // its path.
                        FileUtil.deleteFile(savePath);
                    }
                    else {
                        bitmapDrawable = null;
                    }
                    // A null drawable is emitted too, so the callback runs exactly once, on the
                    // main thread because of the observeOn below.
                    subscriber.onNext(bitmapDrawable);
                    subscriber.onCompleted();
                }
            }).subscribeOn(ThreadPools.backgroundScheduler()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<BitmapDrawable>() {
                @Override
                public void call(final BitmapDrawable bitmapDrawable) {
                    // Runs on the Android main thread, with code 0 because the transfer itself
                    // succeeded.
                    dispatchResult(0, bitmapLoadCallback, bitmapDrawable);
                }
            }).subscribe();
        }
    }

    // Runs the cache operation selected by the integer argument.
    public class CacheOperationTask extends AsyncTask<Object, Void, Void> {
        @Override
        public Void doInBackground(final Object... params) {
            // The codes are 0 flush, 1 init disk cache, 2 clear memory cache, 3 close and 4 clear
            // disk cache. Any other Integer does nothing, and an argument that is not an Integer
            // fails the cast.
            switch ((int) params[0]) {
                case 0: {
                    ImageWorker.this.flushCache();
                    break;
                }
                case 1: {
                    ImageWorker.this.initDiskCache();
                    break;
                }
                case 3: {
                    ImageWorker.this.closeCache();
                    break;
                }
                case 2: {
                    ImageWorker.this.clearMemoryCache();
                    break;
                }
                case 4: {
                    ImageWorker.this.clearDiskCache();
                    break;
                }
            }
            return null;
        }
    }
}

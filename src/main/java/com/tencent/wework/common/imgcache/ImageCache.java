package com.tencent.wework.common.imgcache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import com.tencent.wework.common.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Pictures kept in memory (most recently used first out of a size budget) and in a folder on disk,
 * by key; and the names cached files get: the MD5 of their id, path or name.
 */
public class ImageCache {

    /** The cache's folder name, its budgets in bytes and how pictures are written to disk. */
    public static class CacheParams {
        public final String cacheName;
        public boolean diskCacheEnabled = true;
        public long diskCacheSize = 10L * 1024 * 1024;
        public int memoryCacheSize = 4 * 1024 * 1024;
        public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

        public CacheParams(String cacheName) {
            this.cacheName = cacheName;
        }
    }

    /** Parameters whose memory budget is a share of what the app may use. */
    public static class ImageCacheParams extends CacheParams {
        public ImageCacheParams(Context context, String cacheName) {
            super(cacheName);
        }

        public void setMemCacheSizePercent(float percent) {
            float share = Math.max(0.05f, Math.min(0.8f, percent));
            memoryCacheSize = Math.round(share * Runtime.getRuntime().maxMemory());
        }
    }

    private final CacheParams mParams;
    private final LruCache<String, Bitmap> mMemory;
    private File mDiskDir;

    private ImageCache(CacheParams params) {
        mParams = params;
        mMemory = new LruCache<String, Bitmap>(Math.max(1, params.memoryCacheSize)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static ImageCache getInstance(CacheParams params) {
        ImageCache cache = new ImageCache(params);
        cache.initDiskCache();
        return cache;
    }

    // ---- names ----

    public static String getMd5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format(Locale.ROOT, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }

    public static String getCacheKey(String id) {
        return getMd5(id);
    }

    public static String toCacheName(String name) {
        return getMd5(name);
    }

    public static String getFileKey(long id) {
        return getMd5(String.valueOf(id));
    }

    public static String getThumbnailKey(String path) {
        return getMd5(path + "_thumb");
    }

    /** The cache name of a file: the MD5 of its path, with the file's extension. */
    public static String getCacheFileName(String path) {
        String name = path == null ? "" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        return getMd5(path) + (dot > 0 ? name.substring(dot) : "");
    }

    /** Where the cached copy of a picture lies in the app's image cache folder. */
    public static String getCachePath(String path) {
        return FileUtil.getCacheDir("image") + "/" + getCacheKey(path);
    }

    /** The cached copy of the picture if one is there, else null. */
    public static String lookup(String path) {
        String cached = getCachePath(path);
        return new File(cached).isFile() ? cached : null;
    }

    // ---- memory and disk ----

    public void initDiskCache() {
        if (mParams.diskCacheEnabled && mDiskDir == null) {
            File dir = new File(FileUtil.getCacheDir(mParams.cacheName));
            if (dir.isDirectory() || dir.mkdirs()) {
                mDiskDir = dir;
            }
        }
    }

    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            return;
        }
        addBitmapToCache(key, new BitmapDrawable(Resources.getSystem(), bitmap), true, false, true);
    }

    /** The picture for the key: from memory, else from disk (kept in memory when asked to). */
    public BitmapDrawable getBitmapFromMemCache(String key, boolean keepInMemory) {
        if (key == null) {
            return null;
        }
        Bitmap bitmap = mMemory.get(key);
        if (bitmap == null && mDiskDir != null) {
            File file = new File(mDiskDir, getMd5(key));
            bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
            if (bitmap != null && keepInMemory) {
                mMemory.put(key, bitmap);
            }
        }
        return bitmap == null ? null : new BitmapDrawable(Resources.getSystem(), bitmap);
    }

    public boolean hasEntry(String key) {
        return key != null && (mMemory.get(key) != null || (mDiskDir != null && new File(mDiskDir, getMd5(key)).isFile()));
    }

    public void removeEntry(String key) {
        if (key == null) {
            return;
        }
        mMemory.remove(key);
        if (mDiskDir != null) {
            new File(mDiskDir, getMd5(key)).delete();
        }
    }

    public void clearMemoryCache() {
        mMemory.evictAll();
    }

    public void clearDiskCache() {
        File[] files = mDiskDir == null ? null : mDiskDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Disk copies are written as they come, so there is nothing left to write. */
    public void flush() {
    }

    public void close() {
        clearMemoryCache();
        mDiskDir = null;
    }

    /** The disk file the picture under the key is kept in. */
    public String getCacheFilePath(String key) {
        File dir = mDiskDir != null ? mDiskDir : new File(FileUtil.getCacheDir(mParams.cacheName));
        return new File(dir, getMd5(key)).getPath();
    }

    public Bitmap getBitmapFromDiskCache(String key) {
        if (key == null || mDiskDir == null) {
            return null;
        }
        File file = new File(getCacheFilePath(key));
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /**
     * Keeps the picture under the key: in memory when toMemory, and written to disk when toDisk.
     * replace writes the disk copy again even if one is there.
     */
    public void addBitmapToCache(String key, BitmapDrawable drawable, boolean toMemory, boolean replace, boolean toDisk) {
        Bitmap bitmap = drawable == null ? null : drawable.getBitmap();
        if (key == null || bitmap == null) {
            return;
        }
        if (toMemory) {
            mMemory.put(key, bitmap);
        }
        if (toDisk && mDiskDir != null && (replace || !new File(getCacheFilePath(key)).isFile())) {
            boolean written = false;
            try (OutputStream out = new FileOutputStream(getCacheFilePath(key))) {
                written = bitmap.compress(mParams.compressFormat, 100, out);
            } catch (IOException e) {
                written = false;
                // The memory copy still serves; the disk copy is written next time.
            }
            if (!written) {
                new File(getCacheFilePath(key)).delete();
            }
        }
    }

    /** Keeps a picture that already lies in a file: the file is copied into the disk cache. */
    public void addBitmapFileToCache(String key, BitmapDrawable drawable, String filePath, boolean toMemory, boolean replace) {
        if (key == null) {
            return;
        }
        if (toMemory && drawable != null && drawable.getBitmap() != null) {
            mMemory.put(key, drawable.getBitmap());
        }
        File target = new File(getCacheFilePath(key));
        if (mDiskDir == null || filePath == null || (!replace && target.isFile())) {
            return;
        }
        try (java.io.InputStream in = new java.io.FileInputStream(filePath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            target.delete();
        }
    }
}

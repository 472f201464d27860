package unnamed;

import android.graphics.drawable.BitmapDrawable;

import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;

import java.io.File;

/**
 * Where downloaded files and pictures of messages are kept: one cache file per file id, kind and
 * size (the thumbnail or the full file), named by the MD5 of that key in the image or file cache
 * folder.
 */
public final class FileCacheManager {
    private static final FileCacheManager INSTANCE = new FileCacheManager();
    private ImageCache mImageCache;

    private FileCacheManager() {
    }

    public static FileCacheManager getInstance() {
        return INSTANCE;
    }

    /** The key of a file's cached copy: its id, its kind and whether it is the thumbnail. */
    public String buildCacheKey(String fileId, int type, boolean thumbnail) {
        return fileId + "_" + type + (thumbnail ? "_thumb" : "");
    }

    /** Where the copy under the key lies: in the image folder for pictures, else the file folder. */
    public String getCachePath(String key, boolean image) {
        return FileUtil.getCacheDir(image ? "image" : "file") + "/" + ImageCache.getCacheKey(key);
    }

    /** The cached picture under the key, or null when none is kept. */
    public String getCachedPath(String key) {
        String path = getCachePath(key, true);
        return new File(path).isFile() ? path : null;
    }

    /** A picture's local file: the file cache's copy of a picture kept by file id, else the picture cache's copy under the id; null when none. */
    public String getLocalImagePath(String fileId, boolean byFileId) {
        if (fileId == null) {
            return null;
        }
        return byFileId ? FileCacheManager2.get().getFilePath(fileId) : getCachedPath(fileId);
    }

    public boolean isCached(String fileId, int type, boolean thumbnail) {
        return getCachedFilePath(fileId, type, thumbnail) != null;
    }

    public String getCachedFilePath(String fileId, int type, boolean thumbnail) {
        return fileId == null ? null : getCachedPath(buildCacheKey(fileId, type, thumbnail));
    }

    /** Deletes the cached copies of the file (full and thumbnail); true when one was deleted. */
    public boolean deleteByFileId(String fileId) {
        boolean deleted = false;
        for (boolean thumbnail : new boolean[]{false, true}) {
            String path = getCachedFilePath(fileId, 0, thumbnail);
            if (path != null) {
                deleted |= new File(path).delete();
            }
        }
        return deleted;
    }

    /** The memory and disk cache of message pictures. */
    public synchronized ImageCache getImageCache() {
        if (mImageCache == null) {
            mImageCache = ImageCache.getInstance(new ImageCache.CacheParams("image"));
        }
        return mImageCache;
    }

    /**
     * A message's picture kept here under its file id (the full picture, or its thumbnail): the
     * decoded picture when it is in memory, else null and the callback hears it once read (-1 when
     * the file is not kept). The keys and the message name the download that fetches a missing
     * picture, which is the core's.
     */
    public BitmapDrawable loadBitmap(String fileId, int type, Object tag, int sizeType, byte[] aesKey, byte[] encryptKey,
                                     byte[] sessionId, DownloadCallback2 callback, boolean thumbnail, WwMessage.Message message) {
        String path = getCachedFilePath(fileId, type, thumbnail);
        if (path == null) {
            if (callback != null) {
                callback.onCallBack(fileId, -1, null);
            }
            return null;
        }
        return AvatarCache.getInstance().loadBitmap("file://" + path, sizeType, fileId,
                callback == null ? null : callback::onCallBack);
    }

    /** A video's thumbnail kept under its file id (type 0 its thumbnail id, 1 the video id): in memory, else null and the callback hears it once read. */
    public BitmapDrawable getDrawableByFileId(String fileId, long encryptSize, String aesKey, int type, byte[] encryptKey, byte[] randomKey,
                                              byte[] sessionId, byte[] md5, DownloadCallback2 callback) {
        return loadBitmap(fileId, type, null, 0, null, encryptKey, sessionId, callback, true, null);
    }

    /** A thumbnail by its address: in memory, else null and it is fetched. */
    public BitmapDrawable getDrawableByUrl(String url, int sizeType, byte[] md5, DownloadCallback2 callback) {
        return loadBitmapDrawable(url, 0, null, sizeType, null, null, null, callback, true, null);
    }

    /** A picture by its URL (a card's image): as loadBitmap, fetched when not yet kept. */
    public BitmapDrawable loadBitmapDrawable(String url, long fileSize, Object tag, int sizeType, byte[] aesKey, byte[] encryptKey,
                                             byte[] sessionId, DownloadCallback2 callback, boolean thumbnail, WwMessage.Message message) {
        return AvatarCache.getInstance().loadBitmap(url, sizeType, url, callback == null ? null : callback::onCallBack);
    }

    /** Hears a picture file's load: the tag given with it, the picture (null when unreadable) and where it was read from. */
    public interface ImageLoadCallback {
        enum Source { DISK }

        void onLoaded(Object token, BitmapDrawable drawable, Source source);
    }

    /**
     * A picture file at a size type: the picture when it is in memory, else null and the callback
     * hears it once read from the file.
     */
    public BitmapDrawable loadImage(String path, int sizeType, Object tag, ImageLoadCallback callback) {
        return AvatarCache.getInstance().loadBitmap(path, sizeType, tag, callback == null ? null
                : (token, code, drawable) -> callback.onLoaded(token, drawable, ImageLoadCallback.Source.DISK));
    }
}

package unnamed;

import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.FileUtil;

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
}

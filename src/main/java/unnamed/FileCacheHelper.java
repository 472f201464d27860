package unnamed;

import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.FileUtil;

/** The cached copies a sent file leaves behind: its picture in the image cache and the cache's entry of its thumbnail. */
public final class FileCacheHelper {
    private FileCacheHelper() {
    }

    /** Deletes the cached copy of the file and drops it from the image cache. */
    public static void removeCache(String path) {
        if (path == null) {
            return;
        }
        FileUtil.deleteFile(ImageCache.getCachePath(path));
        FileCacheManager.getInstance().getImageCache().removeEntry(path);
    }

    /** Drops the image cache's entry of the file's thumbnail. */
    public static void removeRecord(String path) {
        if (path == null) {
            return;
        }
        FileCacheManager.getInstance().getImageCache().removeEntry(ImageCache.getThumbnailKey(path));
    }
}

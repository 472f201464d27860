package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;

/** The disk cache of the app's loaded images: Glide's LRU cache in the app's cache folder. */
public final class DiskCacheProvider {
    private DiskCacheProvider() {
    }

    public static DiskCache getDiskCache() {
        File dir = new File(WwUtil.appContext.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        return DiskLruCacheWrapper.create(dir, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
    }
}

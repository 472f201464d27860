package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;

/** The one disk cache of loaded images (DiskCacheProvider's), opened once for the app's cache folder and kept. */
public final class DiskCacheHolder {
    private static DiskCache diskCache;
    private static File cacheDir;

    private DiskCacheHolder() {
    }

    public static synchronized DiskCache getDiskCache() {
        File dir = WwUtil.appContext.getCacheDir();
        if (diskCache == null || !dir.equals(cacheDir)) {
            cacheDir = dir;
            diskCache = DiskCacheProvider.getDiskCache();
        }
        return diskCache;
    }
}

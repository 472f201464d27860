package unnamed;

import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;

/**
 * Where the pictures that messages' markdown names by URL are kept once downloaded: one file per URL,
 * named by the URL's MD5, in the app's cache folder.
 */
public final class ImageCacheManager {
    private static final ImageCacheManager INSTANCE = new ImageCacheManager();

    private ImageCacheManager() {
    }

    public static ImageCacheManager getInstance() {
        return INSTANCE;
    }

    public String getCachePath(String url) {
        File dir = new File(WwUtil.appContext.getCacheDir(), "markdown_image");
        return new File(dir, ImageCache.getMd5(url)).getPath();
    }
}

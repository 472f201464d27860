package unnamed;

import com.tencent.wework.common.imgcache.ImageCache;

/**
 * Cache keys of the mini-program's web files: a token's MD5 in hex, so that a key holds no path
 * characters.
 */
public final class CacheKeyUtil {
    private CacheKeyUtil() {
    }

    public static String hash(String token) {
        return ImageCache.getMd5(token);
    }
}

package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.ImageUtil;

/**
 * Picture urls by size level: level 3 is the original picture (a url ending in "/0", as message
 * pictures are asked at full size), which loads skip the memory cache for; other levels keep the url.
 */
public final class UrlChecker {
    public static final int LEVEL_ORIGINAL = 3;

    private UrlChecker() {
    }

    public static boolean shouldSkipMemoryCache(int level) {
        return level == LEVEL_ORIGINAL;
    }

    /** Whether a load's model (the url, or a GlideUrl of it) is of the url. */
    public static boolean matches(String url, Object model) {
        if (url == null || model == null) {
            return false;
        }
        String modelUrl = model instanceof GlideUrl ? ((GlideUrl) model).toStringUrl() : model.toString();
        return url.equals(modelUrl) || GlideImageLoader.normalizeUrl(url).equals(modelUrl);
    }

    public static String getSizedUrl(String url, int level, boolean keepUrl) {
        if (url == null || keepUrl || level != LEVEL_ORIGINAL || FileUtilLocal.isLocalPath(url)
                || !url.startsWith("http")) {
            return url;
        }
        int slash = url.lastIndexOf('/');
        String last = url.substring(slash + 1);
        if (!last.isEmpty() && last.chars().allMatch(Character::isDigit)) {
            return url.substring(0, slash) + "/0";
        }
        return url + "/0";
    }

    /** The longest side of a picture's middle-size copy. */
    public static float getMiddleImageSize() {
        return ImageUtil.MID_THUMBNAIL_MAX_SIZE;
    }
}

package unnamed;

/**
 * Sizes an image URL. Avatar URLs end in "/0" for the original picture; they are asked instead
 * for the smallest served size that covers the target. Other URLs are left as they are.
 */
public final class UrlTransformer {
    static final int[] AVATAR_SIZES = {40, 64, 100, 140, 640};

    private UrlTransformer() {
    }

    public static String transform(String url, int targetSize, boolean avatar) {
        if (url == null || !avatar || !url.endsWith("/0")) {
            return url;
        }
        int size = AVATAR_SIZES[AVATAR_SIZES.length - 1];
        for (int candidate : AVATAR_SIZES) {
            if (candidate >= targetSize) {
                size = candidate;
                break;
            }
        }
        return url.substring(0, url.length() - 1) + size;
    }
}

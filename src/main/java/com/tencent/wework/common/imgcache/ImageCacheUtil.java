package com.tencent.wework.common.imgcache;

/** Reads the keys the picture cache files its pictures under. */
public final class ImageCacheUtil {
    private static final String REQUEST_PREFIX = "ImageRequest{";

    private ImageCacheUtil() {
    }

    /**
     * The file id in a picture's cache key: the key of a picture request is its file id and its
     * size ("ImageRequest{id_2}" gives "id"); a key of another form is returned as it is.
     */
    public static String getFileIdFromKey(String key) {
        if (key == null) {
            return "";
        }
        String id = key;
        if (id.startsWith(REQUEST_PREFIX) && id.endsWith("}")) {
            id = id.substring(REQUEST_PREFIX.length(), id.length() - 1);
        }
        int sep = id.lastIndexOf('_');
        if (sep > 0 && sep < id.length() - 1 && id.substring(sep + 1).matches("\\d+")) {
            id = id.substring(0, sep);
        }
        return id;
    }
}

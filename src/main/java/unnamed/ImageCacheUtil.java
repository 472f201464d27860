package unnamed;

import android.graphics.Bitmap;

import moai.ocr.model.ImageCache;

/** Reads a scanned picture from the scanner's cache. */
public final class ImageCacheUtil {
    private ImageCacheUtil() {
    }

    public static Bitmap loadBitmap(ImageCache cache, String key) {
        return cache == null ? null : cache.getBitmap(key);
    }
}

/*
 * Stand-in for the mini-program runtime's image loader (a host that can't be had here): the
 * decoder and transformation types that the app's icon code plugs into it, and the loader itself,
 * which shows a view's placeholder and answers the bitmaps kept in its memory cache; no image is
 * fetched here, so the cache stays empty and a view keeps its placeholder.
 */
package com.tencent.mm.modelappbrand.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.util.LruCache;

public class AppBrandSimpleImageLoader {
    private static final AppBrandSimpleImageLoader INSTANCE = new AppBrandSimpleImageLoader();

    private final IMemoryCache memoryCache = new DefaultMemoryCache();

    public static AppBrandSimpleImageLoader instance() {
        return INSTANCE;
    }

    /** Shows the placeholder, or the cached bitmap of the url and transformation; answers its cache key. */
    public String attach(ImageView view, String url, Drawable placeholder, IBitmapTransformation transformation) {
        String key = transformation == null ? url : url + "#" + transformation.key();
        Bitmap cached = findCachedInMemory(key);
        if (cached != null && !cached.isRecycled()) {
            view.setImageBitmap(cached);
        } else {
            view.setImageDrawable(placeholder);
        }
        return key;
    }

    public Bitmap findCachedInMemory(String key) {
        return key == null ? null : memoryCache.get(key);
    }

    /** Decodes a loaded image for one target size. */
    public interface IBitmapDecoder {
    }

    /** Changes a loaded bitmap before it is shown; key names the change in the loader's cache. */
    public interface IBitmapTransformation {
        String key();

        Bitmap transform(Bitmap bitmap);
    }

    /** Bitmaps kept in memory by key. */
    public interface IMemoryCache {
        Bitmap get(String key);

        void put(String key, Bitmap bitmap);
    }

    /** The loader's memory cache: the most recently used bitmaps, up to a quarter of the heap. */
    public static class DefaultMemoryCache implements IMemoryCache {
        private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 4)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };

        @Override
        public Bitmap get(String key) {
            return mCache.get(key);
        }

        @Override
        public void put(String key, Bitmap bitmap) {
            mCache.put(key, bitmap);
        }
    }
}

/*
 * Stand-in for the mini-program runtime's image loader (a host that can't be had here): the
 * decoder and transformation types that the app's icon code plugs into it.
 */
package com.tencent.mm.modelappbrand.image;

import android.graphics.Bitmap;
import android.util.LruCache;

public class AppBrandSimpleImageLoader {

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

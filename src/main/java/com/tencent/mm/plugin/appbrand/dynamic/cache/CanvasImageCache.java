/*
 * Loads widget canvas icon bitmaps from the app's resource package and keeps them in a
 * process-wide memory cache keyed by app id and icon path. A lookup first returns a cached,
 * non-recycled bitmap; otherwise it reads the resource stream, decodes it and caches the result.
 * Failures of any kind yield null and nothing is cached, so later calls retry the load.
 */
package com.tencent.mm.plugin.appbrand.dynamic.cache;

import android.graphics.Bitmap;

import com.tencent.mm.modelappbrand.image.AppBrandSimpleImageLoader;
import com.tencent.mm.plugin.appbrand.dynamic.storage.CacheResource;
import com.tencent.mm.plugin.appbrand.dynamic.storage.ResPkgReader;
import com.tencent.mm.plugin.appbrand.launching.params.LaunchParcel;
import com.tencent.mm.sdk.platformtools.BitmapUtil;
import com.tencent.mm.sdk.platformtools.Log;
import com.tencent.mm.sdk.platformtools.Util;

import java.io.IOException;

public class CanvasImageCache
{

    private static final String TAG = "MicroMsg.CanvasImageCache";
    /**
     * Static, so every caller shares one cache for the lifetime of the process.
     */
    private static final AppBrandSimpleImageLoader.IMemoryCache sCache = new AppBrandSimpleImageLoader.DefaultMemoryCache();

    public static Bitmap getIcon(String appID, String iconKey)
    {

        if (Util.isNullOrNil(appID) || Util.isNullOrNil(iconKey))
        {
            return null;
        }
        // The stripped key is checked again because stripping can leave it empty.
        iconKey = LaunchParcel.removeLeadingSlashForEnterPath(iconKey);

        if (Util.isNullOrNil(iconKey))
        {
            return null;
        }

        // For appID "wx1" and iconKey "img/a.png" the key is "wx1#img/a.png".
        String cacheKey = appID + "#" + iconKey;

        Bitmap tempCache = sCache.get(cacheKey);
        // A recycled bitmap is skipped and reloaded, and the new bitmap replaces it in the cache.
        if (tempCache != null && !tempCache.isRecycled())
        {
            return tempCache;
        }

        CacheResource cacheResource = ResPkgReader.getCacheResource(appID, iconKey);
        try
        {
            // A missing resource, a null stream or a stream reporting zero available bytes all
            // fall through to return null.
            if (cacheResource != null && cacheResource.getData() != null && cacheResource.getData().available() > 0)
            {
                Bitmap bitmap = BitmapUtil.decodeStream(cacheResource.getData());
                if (bitmap != null && !bitmap.isRecycled())
                {
                    // Only successfully decoded, non-recycled bitmaps are cached.
                    sCache.put(cacheKey, bitmap);
                    return bitmap;
                }
            }
        } catch (IOException e)
        {
            Log.e(TAG, "try decode icon e = %s", e);
        } finally
        {
            // Runs on every path, including the successful return, so the resource stream is
            // closed once decoding is done.
            if (cacheResource != null)
            {
                Util.qualityClose(cacheResource.getData());
            }
        }
        return null;
    }
}

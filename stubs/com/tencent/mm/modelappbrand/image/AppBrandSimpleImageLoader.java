/*
 * Stand-in for the mini-program runtime's image loader (a host that can't be had here): the
 * decoder and transformation types that the app's icon code plugs into it.
 */
package com.tencent.mm.modelappbrand.image;

import android.graphics.Bitmap;

public class AppBrandSimpleImageLoader {

    /** Decodes a loaded image for one target size. */
    public interface IBitmapDecoder {
    }

    /** Changes a loaded bitmap before it is shown; key names the change in the loader's cache. */
    public interface IBitmapTransformation {
        String key();

        Bitmap transform(Bitmap bitmap);
    }
}

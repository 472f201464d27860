/*
 * Image-loader transformation that rounds a bitmap's corners with a 12.0 radius. It is shared as a
 * single instance under a fixed key.
 */
package com.tencent.mm.modelappbrand.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.tencent.mm.sdk.platformtools.BitmapUtil;

public final class GameHeaderIconTransformation implements AppBrandSimpleImageLoader.IBitmapTransformation {

    public static final GameHeaderIconTransformation INSTANCE = new GameHeaderIconTransformation();

    @NonNull
    @Override
    public String key() {
        // The key is constant because the transform takes no parameters.
        return "GameHeaderIcon";
    }

    @NonNull
    @Override
    public Bitmap transform(@NonNull Bitmap bitmap) {
        // A bitmap with zero or negative width or height is returned unchanged rather than passed
        // to the rounding helper.
        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return bitmap;
        }
        return BitmapUtil.getRoundedCornerBitmap(bitmap, false, 12.0F, false);
    }
}

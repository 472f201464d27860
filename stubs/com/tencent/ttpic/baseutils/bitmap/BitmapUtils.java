/*
 * Stand-in for the camera effects SDK's bitmap helpers (the SDK can't be had here): a file decoded
 * at a sample size through the platform's BitmapFactory, and whether a bitmap can be drawn.
 */
package com.tencent.ttpic.baseutils.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The file at path, every sampleSize-th pixel kept; null when it can't be decoded. */
    public static Bitmap decodeSampleBitmap(Context context, String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        return BitmapFactory.decodeFile(path, options);
    }

    public static boolean isLegal(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }
}

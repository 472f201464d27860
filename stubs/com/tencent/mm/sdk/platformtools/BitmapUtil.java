/*
 * Stand-in for the mini-program runtime's bitmap helpers (a host that can't be had here): draws a
 * bitmap with rounded corners.
 */
package com.tencent.mm.sdk.platformtools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.InputStream;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * A copy of the bitmap whose corners are rounded by radius (in pixels); with recycle the source
     * is recycled once copied. circle draws it as the largest centred circle instead.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, boolean recycle, float radius, boolean circle) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        final Canvas canvas = new Canvas(out);
        if (circle) {
            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
        } else {
            canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        }
        if (recycle && out != bitmap) {
            bitmap.recycle();
        }
        return out;
    }

    /** The stream's image decoded, or null when it holds none. */
    public static Bitmap decodeStream(InputStream stream) {
        return BitmapFactory.decodeStream(stream);
    }
}

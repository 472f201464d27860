/*
 * Stand-in for the mini-program runtime's icon shape (the runtime, a host that can't be had here):
 * a loaded icon is cut to a circle.
 */
package com.tencent.mm.modelappbrand.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public final class WxaIconTransformation implements AppBrandSimpleImageLoader.IBitmapTransformation {
    public static final WxaIconTransformation INSTANCE = new WxaIconTransformation();

    private WxaIconTransformation() {
    }

    @Override
    public String key() {
        return "WxaIconTransformation";
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return circle;
    }
}
